/*
 * Opens the resend email alert dialog when a ShowResendEmailDialog action arrives. It builds the
 * dialog from resendEmailDialog, using the resource provider, the forked scope and the view model,
 * and stores it in alertDialogData; any other action passes the previous state through.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog

class ShowResendEmailDialogReducer(
    private val resourceProvider: ResourceProvider,
    private val viewModel: EmailVerificationViewModel,
) : (ReductionScope) -> Any? {

    override fun invoke(scope: ReductionScope): Any? {
        if (scope.action !is EmailVerificationViewModel.Action.ShowResendEmailDialog) {
            return scope.previousState
        }
        val forkedScope = scope.fork(scope.action, scope.previousState)
        // Only alertDialogData changes, so a dialog that is already showing is replaced by this
        // one.
        return (forkedScope.previousState as EmailVerificationViewModel.State).copy(
            alertDialogData = buildComposableAlertDialog(
                resendEmailDialog(
                    resourceProvider = resourceProvider,
                    scope = forkedScope,
                    viewModel = viewModel,
                ),
            ),
        )
    }
}
