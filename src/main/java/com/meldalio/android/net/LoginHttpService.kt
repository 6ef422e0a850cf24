/*
 * Declares the HTTP endpoints for account creation, login and password recovery, each returning an
 * RxJava Observable. Calls made before login send the X-meldalio-apiKey header with app and device
 * query parameters. The token, profile and password-change calls send an Authorization header
 * instead. Relative paths resolve against whatever base URL and interceptors the Retrofit instance
 * was built with.
 */
package com.meldalio.android.net

import com.meldalio.android.domain.wrapper.PasswordResetWrapper
import com.meldalio.android.domain.wrapper.UserAuthenticationTokenWrapper
import com.meldalio.android.domain.wrapper.UserInputWrapper
import com.meldalio.android.domain.wrapper.UserWrapper
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import rx.Observable

interface LoginHttpService {

    @GET
    fun probeUser(
            @Url url: String,
            @Header("X-meldalio-apiKey") apiUserKey: String,
            @Query("appPlatform") appPlatform: String,
            @Query("appIdentifier") appIdentifier: String,
            @Query("appVersion") appVersion: String,
            @Query("appVersionIdentifier") appVersionIdentifier: String,
            @Query("deviceIdentifier") deviceIdentifier: String,
    ): Observable<Response<Any>>

    /**
     * Typed directly as the body, so a non-2xx status ends the stream with an HttpException rather
     * than emitting.
     */
    @GET("rest/v2/users/me/auth/tokens/new")
    fun getAuthToken(@Header("Authorization") authorization: String ): Observable<UserAuthenticationTokenWrapper>

    /**
     * The appVersion parameter fills the appVersionIdentifier query, and this call sends no
     * appVersion query.
     */
    @GET("rest/v2/users/me")
    fun getUser(@Header("Authorization") authorization: String, @Query("appPlatform") appPlatform: String, @Query("appIdentifier") appIdentifier: String, @Query("appVersionIdentifier") appVersion: String, @Query("deviceIdentifier") deviceIdentifier: String): Observable<UserWrapper>

    @POST("rest/v2/users")
    fun postUserInput(
            @Header("X-meldalio-apiKey") apiUserKey: String,
            @Body userInputWrapper: UserInputWrapper,
            @Query("appPlatform") appPlatform: String,
            @Query("appIdentifier") appIdentifier: String,
            @Query("appVersion") appVersion: String,
            @Query("appVersionIdentifier") appVersionIdentifier: String,
            @Query("deviceIdentifier") deviceIdentifier: String,
    ): Observable<Response<UserWrapper>>

    /**
     * Shares its path and body type with requestNewPassword; only the HTTP verb differs.
     */
    @POST("rest/v2/resetpassword")
    fun resetPassword(
        @Header("X-meldalio-apiKey") apiKey: String,
        @Body passwordResetWrapper: PasswordResetWrapper,
        @Query("appPlatform") appPlatform: String,
        @Query("appIdentifier") appIdentifier: String,
        @Query("appVersion") appVersion: String,
        @Query("appVersionIdentifier") appVersionIdentifier: String,
        @Query("deviceIdentifier") deviceIdentifier: String
    ): Observable<Response<Any>>

    @PUT("rest/v2/resetpassword")
    fun requestNewPassword(
        @Header("X-meldalio-apiKey") apiKey: String,
        @Body passwordResetWrapper: PasswordResetWrapper,
        @Query("appPlatform") appPlatform: String,
        @Query("appIdentifier") appIdentifier: String,
        @Query("appVersion") appVersion: String,
        @Query("appVersionIdentifier") appVersionIdentifier: String,
        @Query("deviceIdentifier") deviceIdentifier: String
    ): Observable<Response<Any>>

    /**
     * Retrofit percent-encodes the email as a single path segment. This call sends no app or
     * device parameters.
     */
    @PUT("rest/v2/users/{email}/password")
    fun changePassword(
        @Path("email") email: String,
        @Header("Authorization") authorization: String,
        @Body passwordResetWrapper: PasswordResetWrapper
    ): Observable<Response<Any>>

    /**
     * The reset code goes in the path and the email in the query. On a non-2xx status the Response
     * body is null and the details are in its error body.
     */
    @GET("rest/v2/resetpassword/code/{resetCode}")
    fun getVerificationCode(
        @Header("X-meldalio-apiKey") apiKey: String,
        @Path("resetCode") resetCode: String,
        @Query("emailAddress") email: String,
        @Query("appPlatform") appPlatform: String,
        @Query("appIdentifier") appIdentifier: String,
        @Query("appVersion") appVersion: String,
        @Query("appVersionIdentifier") appVersionIdentifier: String,
        @Query("deviceIdentifier") deviceIdentifier: String
    ): Observable<Response<PasswordResetWrapper>>

}
