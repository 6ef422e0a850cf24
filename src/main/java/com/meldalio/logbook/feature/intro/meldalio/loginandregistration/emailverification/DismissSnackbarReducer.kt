/*
 * Clears the snackbar from the email verification state when a DismissSnackbar action arrives and
 * leaves every other field as it was; any other action returns the previous state unchanged.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.architecture.statestore.managed.ReductionScope

class DismissSnackbarReducer : (ReductionScope) -> Any? {

    override fun invoke(scope: ReductionScope): Any? {
        if (scope.action !is EmailVerificationViewModel.Action.DismissSnackbar) {
            return scope.previousState
        }
        val forkedScope = scope.fork(scope.action, scope.previousState)
        return (forkedScope.previousState as EmailVerificationViewModel.State).copy(
            snackbarData = null,
        )
    }
}
