/*
 * Changes a MeldaLio user's password on the server, then signs in again with the new password so
 * the stored session matches it. Argument and session checks run first and throw straight away.
 * Only the network work inside runCatching becomes a failed Result. Statuses 401 and 400 become
 * the nested exception types, so callers can tell a wrong old password from a rejected new one.
 */
package com.meldalio.logbook.feature.changepassword.meldalio

import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveMeldaLioTokenUseCase
import retrofit2.HttpException

class ChangeMeldaLioPasswordUseCase internal constructor(
    private val changePasswordHttpService: MeldaLioChangePasswordHttpService,
    private val retrieveMeldaLioToken: RetrieveMeldaLioTokenUseCase,
    private val userProfileStore: UserProfileStore,
    private val userSessionStore: UserSessionStore
) {

    suspend operator fun invoke(
        oldPassword: String,
        newPassword: String
    ): Result<Unit> {
        // The old password only has to be non-empty, while the new one must also be non-blank.
        // Both require calls throw IllegalArgumentException instead of returning a failure.
        require(oldPassword.isNotEmpty()) {
            "Old password cannot be empty."
        }
        require(newPassword.isNotBlank()) {
            "New password cannot be blank."
        }

        val currentSession = userSessionStore.userSession.value
        check(currentSession is UserSession.Authenticated) {
            "Need to be authenticated to change password."
        }

        val authentication = currentSession.authentication
        check(authentication is UserAuthentication.MeldaLio) {
            "Need to be a meldaLio user to change password."
        }

        // The same address is sent in the request and reused to fetch the token after the change.
        val emailAddress = checkNotNull(userProfileStore.emailAddress) {
            "An authenticated user must have an email address"
        }

        return runCatching {
            val response = changePasswordHttpService.changePassword(
                ChangePasswordRequest(
                    emailAddress = emailAddress,
                    oldPassword = oldPassword,
                    newPassword = newPassword
                )
            )

            when {
                // Order matters: 401 and 400 are mapped before the generic failure check, so they
                // never surface as HttpException.
                response.code() == 401 -> throw WrongOldPasswordException()
                response.code() == 400 -> throw InvalidNewPasswordException()
                !response.isSuccessful -> throw HttpException(response)
            }

            // A fresh token is requested with the new password once the server has accepted it. If
            // this fails, the password is already changed, storeSession is never called, and the
            // Result carries that error.
            val (token) = retrieveMeldaLioToken(
                emailAddress,
                newPassword
            ).getOrThrow()
            // Replacing the stored session is the final step; the Result then holds Unit.
            userSessionStore.storeSession(token)
        }
    }

    class WrongOldPasswordException : Exception("The old password was wrong.")
    class InvalidNewPasswordException : Exception("The new password is invalid.")
}
