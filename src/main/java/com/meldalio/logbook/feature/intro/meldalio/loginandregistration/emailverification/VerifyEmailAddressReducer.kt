/*
 * Starts verifying the stored code against the stored email address. It launches the single effect
 * keyed "effect_verify_email" and marks the state as loading; any other action returns the
 * previous state unchanged.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect

class VerifyEmailAddressReducer(
    private val verifyEmailAddress: VerifyEmailAddressUseCase,
) : (ReductionScope) -> Any? {

    override fun invoke(scope: ReductionScope): Any? {
        if (scope.action !is EmailVerificationViewModel.Action.VerifyEmailAddress) {
            return scope.previousState
        }
        val forkedScope = scope.fork(scope.action, scope.previousState)
        val previousState = forkedScope.previousState as EmailVerificationViewModel.State
        val code = previousState.code
        // A null or blank code throws IllegalStateException, so this action must be dispatched
        // only after a code has been entered.
        check(!code.isNullOrBlank()) { "this function should only be called if the code is available" }
        val emailAddress = previousState.emailAddress

        forkedScope.singleEffect(
            "effect_verify_email"
        ) {
            // The effect captures code and emailAddress from this state, so later changes to the
            // state do not alter which code is checked.
            verifyEmailAddressEffect(verifyEmailAddress, emailAddress, code)
        }
        return previousState.copy(isLoading = true)
    }
}
