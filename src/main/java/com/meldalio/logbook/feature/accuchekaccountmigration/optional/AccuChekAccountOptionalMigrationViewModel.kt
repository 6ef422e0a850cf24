/*
 * Drives the optional Accu-Chek account migration screen through a reducer-based state store whose
 * effects run in the view model's scope. When the state is first collected, it syncs user
 * preferences and sends the user to migration sign-in if the profile reports the migration as
 * FINISHED. StartMigration, dispatched at once in white-label builds and otherwise triggered
 * elsewhere, builds the migration web content in an effect. The result then either reaches
 * args.onMigrate or raises a retry dialog. All navigation goes through callbacks on the
 * destination args.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.optional

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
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
import com.meldalio.ui.components.dialog.alert.compose.ComposeAlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

class AccuChekAccountOptionalMigrationViewModel(
    viewModelScope: ViewModelScope,
    syncCoordinator: SyncCoordinator,
    userProfileStore: UserProfileStore,
    enabledFeatureStore: EnabledFeatureStore,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<AccuChekAccountOptionalMigrationDetailsScreen.Args>,
    private val createAccuChekAccountMigrationWebContent: CreateAccuChekAccountMigrationWebContentUseCase,
) : StoreViewModel<AccuChekAccountOptionalMigrationViewModel.Action, AccuChekAccountOptionalMigrationViewModel.State> {

    /**
     * A getter, not a stored value, so each callback reads the args the provider holds at that
     * moment.
     */
    private val args: AccuChekAccountOptionalMigrationDetailsScreen.Args get() = destinationArgsProvider.get()

    /**
     * contentLoading tracks the status sync and loading tracks web-content creation, so the two
     * can be true at once. migrationStarted is set by StartMigration and no reducer here resets
     * it. A non-null alertDialogData means a dialog is shown.
     */
    data class State(
        val isWhiteLabel: Boolean,
        val contentLoading: Boolean,
        val loading: Boolean,
        val migrationStarted: Boolean,
        val alertDialogData: ComposeAlertDialogData? = null,
    )

    sealed interface Action {

        object UpdateAccountMigrationStatus : Action

        object UpdateAccountMigrationStatusResult : Action

        object StartMigration : Action

        object Close : Action

        // Wraps the use case's Result so a failure comes back to a reducer as data and turns into
        // a dialog instead of escaping the effect.
        data class CreateMigrationWebContentResult(
            val result: Result<AccuChekAccountWebContent.AccountMigration>,
        ) : Action

        data object DismissAlertDialog : Action
    }

    /**
     * isWhiteLabel is read from the feature store only once, when the view model is built.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            isWhiteLabel = enabledFeatureStore.isFeatureEnabled(EnabledFeature.ACCUCHEK_ACCOUNT_WHITELABEL),
            contentLoading = false,
            loading = false,
            migrationStarted = false,
        ),
    ).apply {
        effectScope(viewModelScope)

        // synchronize migration status with backend
        dispatchOnStateCollect(Action.UpdateAccountMigrationStatus)

        // white-label builds start the migration right away
        if (enabledFeatureStore.isFeatureEnabled(EnabledFeature.ACCUCHEK_ACCOUNT_WHITELABEL)) {
            // Queues the migration start without waiting for a tap. The status sync from the line
            // above still runs when the state is collected.
            dispatchInitial(Action.StartMigration)
        }

        reducerFor<Action.Close> {
            immediateEffect { args.onCancel() }
            previousState
        }

        reducerFor<Action.StartMigration> {
            // The reducer returns loading = true at once, while the web content is created in the
            // background. Its outcome comes back as CreateMigrationWebContentResult.
            singleEffect("start_migration") {
                val createResult = createAccuChekAccountMigrationWebContent()
                dispatch(Action.CreateMigrationWebContentResult(createResult))
            }
            previousState.copy(loading = true, migrationStarted = true)
        }

        reducerFor<Action.CreateMigrationWebContentResult> {
            // Both branches clear loading. Success navigates through args.onMigrate, and failure
            // keeps the user here with an error dialog. migrationStarted stays true either way.
            action.result.fold(
                onSuccess = { accountMigration ->
                    immediateEffect { args.onMigrate(accountMigration) }
                    previousState.copy(loading = false)
                },
                onFailure = {
                    previousState.copy(
                        loading = false,
                        alertDialogData = buildComposableAlertDialog {
                            title(R.string.Error_Generic_Reason)
                            message(R.string.Error_Generic_Recovery_Suggestion_Try_Again_Contact_Us)
                            // Retrying dispatches StartMigration again, so the same effect and
                            // result handling run once more.
                            primaryButton(R.string.tryAgain) { dispatch(Action.StartMigration) }
                            secondaryButton(R.string.cancel, AlertDialogData.Button.Role.REGULAR)
                            // Dismissing the dialog clears alertDialogData through
                            // DismissAlertDialog.
                            onDismiss { dispatch(Action.DismissAlertDialog) }
                        },
                    )
                }
            )
        }

        reducerFor<Action.UpdateAccountMigrationStatus> {
            singleEffect("update_migration_status") {
                // Waits for the user-preferences sync to finish, so the profile store is up to
                // date before the status is checked.
                syncCoordinator.syncAndAwait(UserPrefsSyncSubject::class.java)
                dispatch(Action.UpdateAccountMigrationStatusResult)
            }
            previousState.copy(contentLoading = true)
        }

        reducerFor<Action.UpdateAccountMigrationStatusResult> {
            immediateEffect {
                // Only FINISHED redirects to sign-in. Any other status leaves the user on this
                // screen once contentLoading drops.
                if (userProfileStore.accuChekAccountMigrationStatus == AccuChekAccountMigrationStatus.FINISHED) {
                    args.goToMigrationSignIn()
                }
            }
            previousState.copy(contentLoading = false)
        }

        reducerFor<Action.DismissAlertDialog> { previousState.copy(alertDialogData = null) }
    }.build()
}
