/*
 * Checks that the use case calls the delete endpoint and, only when the response succeeds, logs
 * out with unregisterFromBackend set to false. An error response returns a failed result holding
 * an HttpException and triggers no logout.
 */
package com.meldalio.logbook.feature.deleteaccount

import com.meldalio.logbook.common.logout.LogoutUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class DeleteAccountAndLogoutUseCaseTest {

    /**
     * Records the flag passed to each logout call, so the list shows both whether logout ran and
     * how it was called.
     */
    private val logouts = mutableListOf<Boolean>()
    private val logout = object : LogoutUseCase {
        override suspend fun invoke(unregisterFromBackend: Boolean) {
            logouts += unregisterFromBackend
        }
    }

    private fun useCase(response: Response<Unit>) = DeleteAccountAndLogoutUseCase(
        object : DeleteAccountHttpService {
            override suspend fun deleteAccount() = response
        },
        logout,
    )

    @Test
    fun `deleted account logs out without unregistering from the backend`() = runBlocking {
        assertTrue(useCase(Response.success(Unit)).invoke().isSuccess)
        assertEquals(listOf(false), logouts)
    }

    @Test
    fun `failed deletion fails with the http error and does not log out`() = runBlocking {
        // A 500 response with an empty body is built without any network.
        val result = useCase(Response.error(500, "".toResponseBody())).invoke()
        assertTrue(result.exceptionOrNull() is HttpException)
        assertEquals(emptyList<Boolean>(), logouts)
    }
}
