/*
 * Builds a name validator for a first or last name. Its rules depend on how the current session is
 * authenticated. Without an authenticated session it throws IllegalStateException. The field type
 * only picks the prompt text, which is used as the empty-field error. The authentication kind
 * picks the validator, and notEmpty picks between the two MeldaLio variants.
 */
package com.meldalio.logbook.common.user.userprofile

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.resources.tools.ResourceProvider

class GetNameValidatorUseCase(
    private val resourceProvider: ResourceProvider,
    private val userSessionProvider: UserSessionProvider,
) {
    enum class Type {
        FirstName,
        LastName,
    }

    /**
     * notEmpty only matters for MeldaLio sessions. The AccuChekAccount validator ignores it.
     */
    operator fun invoke(type: Type, notEmpty: Boolean = true): Validator<CharSequence> {
        // Reads the session once, at call time. The returned validator does not follow later
        // session changes.
        val userSession = (userSessionProvider.userSession.value as? UserSession.Authenticated)
            ?: throw IllegalStateException("need to be authenticated to get correct name validator")

        // The field prompt is reused as the error shown when the field is empty.
        val description = when (type) {
            Type.FirstName -> resourceProvider.getString(R.string.settingsPersonEnterFirstName)
            Type.LastName -> resourceProvider.getString(R.string.settingsPersonEnterLastName)
        }

        val tooLongErrorMessage =
            resourceProvider.getString(R.string.settings_validation_text_too_long)

        return when (userSession.authentication) {
            is UserAuthentication.AccuChekAccount -> {
                // Unlike the MeldaLio variants, this validator also gets a minimum-length message
                // and an invalid-value message.
                NameValidator.AccuChekAccount(
                    emptyErrorMessage = description,
                    minimumLengthErrorMessage = resourceProvider.getString(R.string.settings_validation_text_too_short),
                    maximumLengthErrorMessage = tooLongErrorMessage,
                    invalidErrorMessage = resourceProvider.getString(R.string.invalidValue)
                )
            }

            is UserAuthentication.MeldaLio -> {
                // With notEmpty true this builds NotBlank. With false it builds EmptyButNotBlank.
                // Both share the same empty and too-long messages.
                if (notEmpty) {
                    NameValidator.MeldaLio.NotBlank(
                        emptyErrorMessage = description,
                        maximumLengthErrorMessage = tooLongErrorMessage
                    )
                } else {
                    NameValidator.MeldaLio.EmptyButNotBlank(
                        emptyErrorMessage = description,
                        maximumLengthErrorMessage = tooLongErrorMessage
                    )
                }
            }
        }
    }
}
