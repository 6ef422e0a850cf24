/*
 * Checks how RequestResetPasswordEmailUseCase turns the HTTP status of the reset request into its
 * Result, with a java.lang.reflect.Proxy as the HTTP service.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class RequestResetPasswordEmailUseCaseTest {

    /** A backend that answers every call with [code]. */
    private fun requestAnswered(code: Int) = runBlocking {
        // The handler ignores method and arguments, so every service method returns the same
        // Response: success with Unit for 200, otherwise an error with an empty body.
        val service = Proxy.newProxyInstance(
            MeldaLioIntroHttpService::class.java.classLoader,
            arrayOf(MeldaLioIntroHttpService::class.java),
        ) { _, _, _ ->
            if (code == 200) Response.success(Unit) else Response.error<Unit>(code, "".toResponseBody(null))
        } as MeldaLioIntroHttpService
        RequestResetPasswordEmailUseCase(service)("user@mail.example")
    }

    @Test
    fun statusCodesMapToTheResetOutcome() {
        assertEquals(RequestResetPasswordEmailUseCase.Result.EmailSent, requestAnswered(200))
        // 403 and 501 each map to a Result of their own.
        assertEquals(RequestResetPasswordEmailUseCase.Result.UserNotRegistered, requestAnswered(403))
        assertEquals(RequestResetPasswordEmailUseCase.Result.ResetNotSupported, requestAnswered(501))
    }
}
