/*
 * Handles Action.ProbeUserResult by picking the next step from the probe outcome. For an existing
 * user, it stores the backend and starts a login effect. For a new user, it starts a signup effect
 * if signup is available and shows a dialog otherwise. A failure shows a probe failure dialog. On
 * the two effect paths the state is returned unchanged, so isLoading stays as it was. Only the
 * dialog paths clear it. Any other action passes through untouched.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel.Action
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel.State
import com.meldalio.logbook.feature.intro.probing.ProbeUserUseCase
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog

class ProbeUserResultReducer(
    private val backendStore: BackendStore,
    private val model: EmailVerificationViewModel,
) : (ReductionScope<Action, Action, State, Any>) -> State {
    override fun invoke(reductionScope: ReductionScope<Action, Action, State, Any>): State {
        return when (reductionScope.action) {

            is Action.ProbeUserResult -> {
                val scope = reductionScope.fork(reductionScope.action, reductionScope.previousState)
                // checkNotNull throws IllegalStateException when state holds no email address, so
                // this path requires an address to be set before the probe result arrives.
                val emailAddress = checkNotNull(scope.previousState.emailAddress)
                val action = scope.action as Action.ProbeUserResult
                val verificationToken = action.verificationToken
                when (val result = action.result) {
                    // If it is an existing user, we need to continue with the sign-in process
                    is ProbeUserUseCase.Result.ExistingUser -> {
                        // The backend is assigned before the login effect is registered, so the
                        // selection is already in place whenever that effect runs.
                        backendStore.selectedBackend = result.backend
                        scope.singleEffect("effect_login", loginEffect(model, emailAddress))
                        scope.previousState
                    }

                    // If it is a new user, we need to continue with the sign-up process
                    is ProbeUserUseCase.Result.NewUser -> {
                        // For example, isMeldaLioSignupAvailable = false skips the signup effect
                        // and backend change, and leads to the dialog with isLoading set to false.
                        if (result.isMeldaLioSignupAvailable) {
                            // The probe's recommended backend becomes the selected one for the new
                            // account.
                            backendStore.selectedBackend = result.recommendedBackend
                            // Only signup receives the verification token carried through from
                            // ProbeUser. Login gets just the address.
                            scope.singleEffect(
                                "effect_signup",
                                signupEffect(
                                    model,
                                    emailAddress,
                                    verificationToken
                                )
                            )
                            scope.previousState

                            // Otherwise display an alert dialog to force the user to take another action
                        } else {
                            scope.previousState.copy(
                                isLoading = false,
                                alertDialogData = buildComposableAlertDialog(
                                    signupNotAvailableDialog(model)
                                )
                            )
                        }
                    }

                    // Display an alert dialog communicating a failure to the user
                    is ProbeUserUseCase.Result.Failure -> {
                        // Connectivity failures are not logged as non-fatal crashes, while all
                        // other errors are. Both kinds still end in the same failure dialog.
                        if (result.error !is NoConnectivityException) {
                            Log.logNonFatalCrash(result.error)
                        }
                        scope.previousState.copy(
                            isLoading = false,
                            alertDialogData = buildComposableAlertDialog(
                                probeFailureDialog(model)
                            )
                        )
                    }
                }
            }
            else -> reductionScope.previousState
        }
    }
}
