/*
 * Retrofit interface that posts a UserTokenInputWrapper as JSON to request a new auth token and
 * emits the parsed UserAuthenticationTokenWrapper.
 */
package com.meldalio.android.net

import com.meldalio.android.domain.wrapper.UserAuthenticationTokenWrapper
import com.meldalio.android.domain.wrapper.UserTokenInputWrapper
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import rx.Observable

interface AuthTokenHttpService {

    /**
     * When called with no argument, it sends a default wrapper holding a default UserTokenInput.
     */
    @POST("v2/users/me/auth/tokens/new")
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun getAuthToken(@Body userTokenInputWrapper: UserTokenInputWrapper = UserTokenInputWrapper()): Observable<UserAuthenticationTokenWrapper>
}
