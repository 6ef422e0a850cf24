/*
 * Holds the immutable screen state for verifying an email by code; each change is made with copy,
 * and resetState clears the short-lived fields.
 */
package com.meldalio.logbook.intro.emailverification

data class EmailVerificationModel(
    val email: String,
    val code: String,
    val registrationToken: String = "",

    val infoMessage: String = "",
    val errorMessage: String = "",
    val errorActionText: String = "",
    val errorAction: () -> Unit = {},
    val state: State = State.INITIAL,
    val isLoading: Boolean = false,
    val reenterEmail: Boolean = false,
) {

    enum class State {
        VERIFIED,
        FAILED,
        INITIAL,
    }

    // Keeps email, code, registrationToken and isLoading, so callers that finish loading must set
    // isLoading themselves.
    fun resetState(): EmailVerificationModel {
        return copy(
            infoMessage = "",
            errorMessage = "",
            errorActionText = "",
            errorAction = {},
            state = State.INITIAL,
            reenterEmail = false,
        )
    }
}
