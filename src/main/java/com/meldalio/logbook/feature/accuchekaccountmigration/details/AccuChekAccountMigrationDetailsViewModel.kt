/*
 * Runs the details screen of the account migration flow as a store of reducers over one State,
 * each reducer handling a single Action and returning the previous state for any other. On first
 * state collection it syncs user preferences and, if the profile's migration status is FINISHED,
 * hands off to the sign-in destination. StartMigration builds the migration web content
 * asynchronously, and the result either goes to the navigation callback or shows a retryable error
 * dialog. Navigation is never done here directly: Close, DeleteAccount, a successful migration and
 * a finished status each call a callback on the destination args.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.details

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.accuchekaccount.web.AccuChekAccountWebContent
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.userprofile.AccuChekAccountMigrationStatus
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.accuchekaccountmigration.CreateAccuChekAccountMigrationWebContentUseCase
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.compose.ComposeAlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog

internal class AccuChekAccountMigrationDetailsViewModel(
    viewModelScope: ViewModelScope,
    syncCoordinator: SyncCoordinator,
    userProfileStore: UserProfileStore,
    enabledFeatureStore: EnabledFeatureStore,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<AccuChekAccountMigrationDetailsScreen.Args>,
    private val createAccuChekAccountMigrationWebContent: CreateAccuChekAccountMigrationWebContentUseCase
) : StoreViewModel<AccuChekAccountMigrationDetailsViewModel.Action, AccuChekAccountMigrationDetailsViewModel.State> {
    /**
     * A getter rather than a stored value, so every effect reads the args the provider holds at
     * the moment it runs.
     */
    private val args get() = destinationArgsProvider.get()

    sealed interface Action {
        object UpdateAccountMigrationStatus : Action
        object UpdateAccountMigrationStatusResult : Action
        object Close : Action
        object DeleteAccount : Action
        object StartMigration : Action
        // Carries the use case outcome back into the store, so the state change for a finished
        // migration request happens in a reducer rather than inside the effect.
        data class CreateMigrationWebContentResult(
            val result: Result<AccuChekAccountWebContent.AccountMigration>
        ) : Action
        data object DismissAlertDialog : Action
    }

    /**
     * contentLoading tracks the preferences sync started on first collection, while loading tracks
     * only the migration request; alertDialogData stays null until a migration request fails.
     */
    data class State(
        val isMandatory: Boolean,
        val contentLoading: Boolean,
        val loading: Boolean,
        val migrationStarted: Boolean,
        val alertDialogData: ComposeAlertDialogData? = null
    )

    /**
     * isMandatory is read from the feature store once, when the view model is built, and no
     * reducer changes it afterwards.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            isMandatory = enabledFeatureStore.isFeatureEnabled(EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION_MANDATORY),
            contentLoading = false,
            loading = false,
            migrationStarted = false
        )
    ).apply {
        effectScope(viewModelScope)

        /**
         * Registers UpdateAccountMigrationStatus to be dispatched when state is collected, which
         * starts the sync that the reducer further down runs.
         */
        dispatchOnStateCollect(Action.UpdateAccountMigrationStatus)

        /**
         * All seven reducers follow one pattern: check the action type, fork to attach effects,
         * and return the next state, or return previousState untouched for any other action.
         */
        reducer {
            val currentAction = action
            if (currentAction is Action.Close) {
                // Close leaves the state as is; its only result is the cancel callback run as an
                // immediate effect.
                with(fork(currentAction, previousState)) {
                    immediateEffect {
                        args.onCancel()
                    }
                    previousState
                }
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.StartMigration) {
                with(fork(currentAction, previousState)) {
                    // The effect is keyed "start_migration", and its result is dispatched back as
                    // CreateMigrationWebContentResult rather than written to state here.
                    singleEffect("start_migration") {
                        val result = createAccuChekAccountMigrationWebContent()
                        dispatch(Action.CreateMigrationWebContentResult(result))
                    }
                    // No reducer in this store sets migrationStarted back to false, so it stays
                    // true after a failed attempt as well.
                    previousState.copy(
                        loading = true,
                        migrationStarted = true
                    )
                }
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.CreateMigrationWebContentResult) {
                with(fork(currentAction, previousState)) {
                    // Both branches clear loading; success passes the migration content to
                    // onMigrate, failure keeps the screen in place and sets the error dialog.
                    currentAction.result.fold(
                        onSuccess = { migration ->
                            immediateEffect { args.onMigrate(migration) }
                            previousState.copy(loading = false)
                        },
                        onFailure = {
                            previousState.copy(
                                loading = false,
                                alertDialogData = buildComposableAlertDialog {
                                    title(R.string.Error_Generic_Reason)
                                    message(R.string.Error_Generic_Recovery_Suggestion_Try_Again_Contact_Us)

                                    // Try again dispatches StartMigration from the view model,
                                    // which runs the use case again and sets loading back to true.
                                    primaryButton(
                                        R.string.tryAgain,
                                        action = {
                                            this@AccuChekAccountMigrationDetailsViewModel.dispatch(Action.StartMigration)
                                        }
                                    )

                                    // Cancel is given no action of its own here; closing the
                                    // dialog relies on the onDismiss dispatch below.
                                    secondaryButton(
                                        R.string.cancel,
                                        role = AlertDialogData.Button.Role.REGULAR
                                    )

                                    // Dismissing dispatches DismissAlertDialog, whose reducer sets
                                    // alertDialogData to null.
                                    onDismiss {
                                        this@AccuChekAccountMigrationDetailsViewModel.dispatch(Action.DismissAlertDialog)
                                    }
                                }
                            )
                        }
                    )
                }
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.UpdateAccountMigrationStatus) {
                with(fork(currentAction, previousState)) {
                    singleEffect("update_migration_status") {
                        // Suspends until the user preferences sync completes, so the migration
                        // status read in the next reducer reflects the synced profile.
                        syncCoordinator.syncAndAwait(UserPrefsSyncSubject::class.java)
                        dispatch(Action.UpdateAccountMigrationStatusResult)
                    }
                    // contentLoading is set as soon as the sync effect is queued and is cleared
                    // only by UpdateAccountMigrationStatusResult.
                    previousState.copy(contentLoading = true)
                }
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.UpdateAccountMigrationStatusResult) {
                with(fork(currentAction, previousState)) {
                    // The status is read from the profile store when the effect runs; for any
                    // value other than FINISHED the user stays on this screen.
                    immediateEffect {
                        if (
                            userProfileStore.accuChekAccountMigrationStatus ==
                            AccuChekAccountMigrationStatus.FINISHED
                        ) {
                            args.goToMigrationSignIn()
                        }
                    }
                    // contentLoading is cleared whatever the status turns out to be, so the
                    // details content shows whenever the screen is not left for sign-in.
                    previousState.copy(contentLoading = false)
                }
            } else {
                previousState
            }
        }

        reducer {
            // No fork is needed here because dismissing only changes state and runs no effect.
            if (action is Action.DismissAlertDialog) {
                previousState.copy(
                    alertDialogData = null
                )
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.DeleteAccount) {
                with(fork(currentAction, previousState)) {
                    // Deleting the account is handed to the destination callback; the state is
                    // returned unchanged.
                    immediateEffect {
                        args.onDeleteAccount()
                    }
                    previousState
                }
            } else {
                previousState
            }
        }
    }.build()
}
