/*
 * Declares what the intro screens expect from their view model: a state flow with a loading flag
 * and the current screen, a separate flow of one-off notices, and user input that the steps share.
 * bind takes a navigator plus an optional email and code. The step actions and back handling go
 * through the methods below.
 */
package com.meldalio.logbook.intro

import com.meldalio.android.domain.UserInput
import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.logbook.intro.emailverification.EmailVerificationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface IIntroViewModel {
    val state: StateFlow<State>
    val externalEffects: Flow<ExternalEffect>

    val userInput: UserInput

    fun bind(
        navigator: IntroFlowNavigator,
        email: String?,
        code: String?,
    )

    fun onEmailEntered()

    fun login()

    fun signUp(consents: List<ConsentDocumentId>)

    fun updateEmailVerification(emailVerificationModel: EmailVerificationModel)

    fun tryToGoBack(): Boolean

    val canGoBack: Boolean

    /**
     * A fresh State is not loading and shows the EMAIL screen.
     */
    data class State(
        val isLoading: Boolean = false,
        val screen: Screen = Screen.EMAIL,
    ) {
        enum class Screen { EMAIL, EMAIL_VERIFICATION, LOGIN, SIGN_UP }
    }

    sealed class ExternalEffect {
        data class NotifyInfo(val message: String) : ExternalEffect()

        data class NotifyError(val message: String) : ExternalEffect()

        object NotifyUserNeedsToSignInWithRocheDiabetes : ExternalEffect()
    }
}
