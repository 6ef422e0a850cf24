/*
 * Reduces a CodeEntered action into the email verification state. It stores the entered code,
 * resets the verification result to Unknown and restarts the effect keyed "effect_code_entered"
 * with that code. Any other action returns the previous state unchanged.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect

class CodeEnteredReducer : (ReductionScope) -> Any? {

    override fun invoke(scope: ReductionScope): Any? {
        if (scope.action !is EmailVerificationViewModel.Action.CodeEntered) {
            return scope.previousState
        }
        val forkedScope = scope.fork(scope.action, scope.previousState)
        val code = (forkedScope.action as EmailVerificationViewModel.Action.CodeEntered).code
        forkedScope.restartEffect("effect_code_entered", codeEnteredEffect(code))

        // Verification goes back to Unknown so that a result for an earlier code is not shown next
        // to the new one.
        return (forkedScope.previousState as EmailVerificationViewModel.State).copy(
            code = code,
            codeVerification = EmailVerificationViewModel.State.CodeVerification.Unknown,
        )
    }
}
