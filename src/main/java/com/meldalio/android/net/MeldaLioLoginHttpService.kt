/*
 * Declares account endpoints for registration, email verification and password reset, each sending
 * a fixed API key header built from the companion constants. Registration uses one key, email
 * verification another and password reset a third. Registration and password calls are suspend
 * functions, while the email verification calls return RxJava 1 Observables that run only when
 * subscribed.
 */
package com.meldalio.android.net

import com.meldalio.android.domain.EmailVerificationWrapper
import com.meldalio.android.domain.PasswordResetRequestWrapper
import com.meldalio.android.domain.RegistrationTokenWrapper
import com.meldalio.android.domain.wrapper.PasswordResetWrapper
import com.meldalio.android.domain.wrapper.UserInputWrapper
import com.meldalio.android.domain.wrapper.UserWrapper
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import rx.Observable

interface MeldaLioLoginHttpService {

    /**
     * Annotation arguments must be compile-time constants, so the header name and key are const
     * vals joined here.
     */
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        API_KEY_AUTH_HEADER + ": " + API_AUTH_KEY_REGISTRATION
    )
    /**
     * Returns the parsed UserWrapper directly, so a non-2xx reply throws an HttpException instead
     * of returning a Response.
     */
    @POST("v2/users")
    suspend fun createUser(@Body userInputWrapper: UserInputWrapper): UserWrapper

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        API_KEY_AUTH_HEADER + ": " + API_AUTH_EMAIL_VERIFICATION
    )
    /**
     * When language is null, Retrofit leaves the query parameter out of the URL.
     */
    @POST("v2/users/me/emailverification/code")
    fun generateVerificationCode(@Body emailVerification: EmailVerificationWrapper?, @Query("language") language: String?): Observable<Response<Void?>?>?

    @Headers(
        "Accept: application/json", "Content-Type: application/json",
        API_KEY_AUTH_HEADER + ": " + API_AUTH_EMAIL_VERIFICATION
    )
    @POST("v2/users/me/emailverification/registrationtoken")
    fun getRegistrationToken(@Body emailVerification: EmailVerificationWrapper?): Observable<Response<RegistrationTokenWrapper?>?>?

    @Headers(
        "Accept: application/json", "Content-Type: application/json",
        API_KEY_AUTH_HEADER + ": " + API_AUTH_KEY_PASSWORDRESET
    )
    @POST("v2/resetpassword")
    suspend fun requestResetPasswordEmail(@Body passwordResetWrapper: PasswordResetWrapper?): Response<Unit?>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        API_KEY_AUTH_HEADER + ": " + API_AUTH_KEY_PASSWORDRESET
    )
    /**
     * Returns a PasswordResetWrapper, the same type that requestResetPasswordEmail and
     * setNewPassword take as their body; a non-2xx reply throws.
     */
    @POST("v2/resetpassword/code")
    suspend fun getResetPasswordVerificationCode(@Body passwordReset: PasswordResetRequestWrapper?): PasswordResetWrapper

    @Headers(
        "Accept: application/json", "Content-Type: application/json",
        API_KEY_AUTH_HEADER + ": " + API_AUTH_KEY_PASSWORDRESET
    )
    /**
     * Shares the v2/resetpassword path with requestResetPasswordEmail, and only the PUT method
     * separates setting a password from requesting the email.
     */
    @PUT("v2/resetpassword")
    suspend fun setNewPassword(@Body passwordResetWrapper: PasswordResetWrapper?): Response<Unit?>

    /**
     * Changing one of these values changes the header on every endpoint that uses it.
     */
    companion object {
        private const val API_KEY_AUTH_HEADER = "X-meldalio-apiKey"
        private const val API_AUTH_KEY_REGISTRATION = "REGISTRATION_API_KEY_PLACEHOLDER"
        private const val API_AUTH_EMAIL_VERIFICATION = "EMAIL_VERIFICATION_API_KEY_PLACEHOLDER"
        private const val API_AUTH_KEY_PASSWORDRESET = "PASSWORD_RESET_API_KEY_PLACEHOLDER"
    }
}
