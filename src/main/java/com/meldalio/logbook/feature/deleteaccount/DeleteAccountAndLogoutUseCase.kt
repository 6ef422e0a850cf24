/*
 * Deletes the signed-in user's account on the backend and, only after a successful response, logs
 * the user out.
 */
package com.meldalio.logbook.feature.deleteaccount

import com.meldalio.logbook.common.logout.LogoutUseCase
import retrofit2.HttpException

class DeleteAccountAndLogoutUseCase(
    private val deleteAccountHttpService: DeleteAccountHttpService,
    private val logout: LogoutUseCase,
) {
    /**
     * runCatching turns both network failures and the thrown HttpException into a failed Result
     * instead of letting them reach the caller.
     */
    suspend operator fun invoke() = runCatching {
        val response = deleteAccountHttpService.deleteAccount()
        when {
            // Logout runs only after the server confirms deletion, so a failed call leaves the
            // user signed in.
            response.isSuccessful -> logout.invoke(false)
            else -> throw HttpException(response)
        }
    }
}
