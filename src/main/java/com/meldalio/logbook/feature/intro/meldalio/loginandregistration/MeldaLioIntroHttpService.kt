package com.meldalio.logbook.feature.intro.meldalio.loginandregistration

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The meldaLio ID registration and password reset endpoints, called before a user session exists.
 * Calls that answer with a plain status return Response, so callers can map the codes (400, 401,
 * 403, 501) to their results; the registration token is read from the body directly.
 */
interface MeldaLioIntroHttpService {

    /**
     * Sends a verification code to the address, in the given language (e.g. "de").
     */
    @POST("v3/users/emailverification")
    suspend fun generateEmailVerificationCode(
        @Header("Accept-Language") language: String,
        @Body request: EmailVerificationRequest,
    ): Response<Unit>

    /**
     * Trades the address and the code from the email for a registration token.
     */
    @POST("v3/users/emailverification/token")
    suspend fun getRegistrationToken(@Body request: RegistrationTokenRequest): RegistrationTokenResponse

    @POST("v3/users")
    suspend fun createUser(@Body request: CreateUserRequest): Response<Unit>

    /**
     * Sends the reset code to the address; 403 when no user has it, 501 when the backend can't reset.
     */
    @POST("v3/users/passwordreset")
    suspend fun requestResetPasswordEmail(@Body request: ResetPasswordRequest): Response<Unit>

    /**
     * Trades the address and the code from the reset email for a reset token; 401 for a wrong code.
     */
    @POST("v3/users/passwordreset/token")
    suspend fun requestResetPasswordToken(@Body request: RequestResetPasswordTokenRequest): Response<RequestResetPasswordTokenResponse>

    @PUT("v3/users/passwordreset")
    suspend fun setNewPassword(@Body request: SetNewPasswordRequest): Response<Unit>
}
