/*
 * Reacts only to Action.SendVerificationEmail by registering an effect that sends a verification
 * code to the email address in state, and by turning on isLoading. Any other action leaves the
 * previous state as it was.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel.Action
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel.State

/**
 * Called when we send a new verification email to the provided email address.
 */
class SendVerificationEmailReducer(
    private val sendEmailVerificationCode: SendEmailVerificationCodeUseCase,
) : (ReductionScope<Action, Action, State, Any>) -> State {

    override fun invoke(reductionScope: ReductionScope<Action, Action, State, Any>): State {
        if (reductionScope.action is Action.SendVerificationEmail) {
            val scope = reductionScope.fork(reductionScope.action, reductionScope.previousState)
            val emailAddress = scope.previousState.emailAddress
            // The effect is keyed "effect_send_email". This key differs from "effect_probing",
            // "effect_login" and "effect_signup" used by the other reducers.
            scope.singleEffect(
                "effect_send_email",
                sendVerificationCodeEffect(
                    sendEmailVerificationCode,
                    emailAddress
                )
            )
            // Only isLoading changes. The address and the rest of state are kept.
            return scope.previousState.copy(isLoading = true)
        }
        return reductionScope.previousState
    }
}
