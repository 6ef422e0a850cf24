/*
 * Turns the outcome of sending a verification email into screen state. On success it ends loading
 * and shows an "email sent" snackbar. On failure it ends loading and shows an alert dialog built
 * from the exception and the view model. Any other action returns the previous state unchanged.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.base.component.MeldaLioSnackbarData
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog

class SendVerificationEmailResultReducer(
    private val resourceProvider: ResourceProvider,
    private val viewModel: EmailVerificationViewModel,
) : (ReductionScope) -> Any? {

    override fun invoke(scope: ReductionScope): Any? {
        // Any other action leaves the state untouched
        if (scope.action !is EmailVerificationViewModel.Action.SendVerificationEmailResult) {
            return scope.previousState
        }
        val forkedScope = scope.fork(scope.action, scope.previousState)
        val action = forkedScope.action as EmailVerificationViewModel.Action.SendVerificationEmailResult
        val previousState = forkedScope.previousState as EmailVerificationViewModel.State
        // fold runs exactly one branch. Both branches set isLoading to false, so loading ends
        // whether the request worked or not, and neither branch changes the code or verification
        // fields.
        return action.result.fold(
            onSuccess = {
                previousState.copy(
                    isLoading = false,
                    snackbarData = MeldaLioSnackbarData(
                        resourceProvider.getString(R.string.email_sent),
                    ),
                )
            },
            onFailure = { e ->
                previousState.copy(
                    isLoading = false,
                    alertDialogData = buildComposableAlertDialog(sendVerificationEmailErrorDialog(e, viewModel)),
                )
            },
        )
    }
}
