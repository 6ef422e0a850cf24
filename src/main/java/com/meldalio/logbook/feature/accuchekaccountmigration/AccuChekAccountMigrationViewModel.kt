/*
 * Drives the account migration screen through one state store: the UI dispatches Actions, the
 * reducers update State, and side work runs as effects that call navigation callbacks on the
 * fragment args or emit an ExternalEffect. Starting a migration calls the web-content use case,
 * and its Result comes back as a second action that either navigates or reports an error.
 * Refreshing the migration status syncs user preferences first, then reads the stored status, so
 * that read always follows a finished sync. Both round trips set a loading flag when they start
 * and clear it in their result reducer.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.accuchekaccount.web.AccuChekAccountWebContent
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.userprofile.AccuChekAccountMigrationStatus
import com.meldalio.logbook.common.user.userprofile.UserProfileStore

class AccuChekAccountMigrationViewModel(
    viewModelScope: ViewModelScope,
    enabledFeatureStore: EnabledFeatureStore,
    syncCoordinator: SyncCoordinator,
    userProfileStore: UserProfileStore,
    private val destinationArgsProvider: DestinationArgsProvider<AccuChekAccountMigrationFragment.Args>,
    private val createAccuChekAccountMigrationWebContent: CreateAccuChekAccountMigrationWebContentUseCase,
) : ExternalEffectStoreViewModel<
    AccuChekAccountMigrationViewModel.Action,
    AccuChekAccountMigrationViewModel.State,
    AccuChekAccountMigrationViewModel.ExternalEffect,
    > {

    /**
     * The initial State takes both flags from enabledFeatureStore when the store is built; no
     * reducer changes isAccountMigrationMandatory or isWhiteLabel afterwards.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                isAccountMigrationMandatory = enabledFeatureStore.isFeatureEnabled(
                    EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION_MANDATORY,
                ),
                isWhiteLabel = enabledFeatureStore.isFeatureEnabled(EnabledFeature.ACCUCHEK_ACCOUNT_WHITELABEL),
                contentLoading = false,
                loading = false,
                migrationStarted = false,
            )
        ).apply {
            effectScope(viewModelScope)
            // UpdateAccountMigrationStatus is the action passed to dispatchOnStateCollect; its
            // reducer below raises contentLoading and starts the preference sync.
            dispatchOnStateCollect(
                Action.UpdateAccountMigrationStatus
            )

            // Each reducer tests for one action type and returns previousState untouched for
            // anything else. The nine reducers cover the nine Action types one to one, so each
            // action changes state in exactly one place.
            reducer {
                if (action is Action.Cancel) {
                    val scope = fork(action, previousState)
                    // Cancel and Close take the same onCancel route and differ only in the
                    // Track.CancelAction value they pass.
                    scope.immediateEffect { args.onCancel(Track.CancelAction.CANCEL) }
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.Close) {
                    val scope = fork(action, previousState)
                    scope.immediateEffect { args.onCancel(Track.CancelAction.CLOSE) }
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.DeleteAccount) {
                    val scope = fork(action, previousState)
                    scope.immediateEffect { args.onDeleteAccount() }
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.StartMigration) {
                    val scope = fork(action, previousState)
                    // The effect dispatches the use case's Result back as
                    // CreateMigrationWebContentResult, so success and failure are decided in the
                    // next reducer, not here.
                    scope.singleEffect("start_migration") {
                        dispatch(
                            Action.CreateMigrationWebContentResult(
                                result = createAccuChekAccountMigrationWebContent()
                            )
                        )
                    }

                    // loading stays true until the result reducer clears it; no reducer ever
                    // resets migrationStarted, so it stays true after the first start.
                    scope.previousState.copy(loading = true, migrationStarted = true)
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.CreateMigrationWebContentResult) {
                    val scope = fork(action, previousState)
                    // The cast cannot fail because the action type was checked just above.
                    val result = (scope.action as Action.CreateMigrationWebContentResult).result
                    // On success the content goes to args.onMigrate. On failure only the
                    // StartMigrationError effect is emitted, and the exception is not read. In
                    // both cases loading returns to false.
                    if (result.isSuccess) {
                        val migration = result.getOrThrow()
                        scope.immediateEffect { args.onMigrate(migration) }
                    } else {
                        scope.externalEffect(ExternalEffect.StartMigrationError)
                    }

                    scope.previousState.copy(loading = false)
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.LearnMore) {
                    val scope = fork(action, previousState)
                    scope.immediateEffect { args.onLearnMore() }
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.SignInWithAccuChek) {
                    val scope = fork(action, previousState)
                    scope.immediateEffect { args.onSignInWithAccuChek() }
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.UpdateAccountMigrationStatus) {
                    val scope = fork(action, previousState)
                    // The status is read only after syncAndAwait returns, so it reflects the
                    // freshly synced user preferences.
                    scope.singleEffect("update_migration_status") {
                        syncCoordinator.syncAndAwait(UserPrefsSyncSubject::class.java)
                        dispatch(Action.UpdateAccountMigrationStatustResult)
                    }
                    scope.previousState.copy(contentLoading = true)
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.UpdateAccountMigrationStatustResult) {
                    val scope = fork(action, previousState)
                    scope.immediateEffect {
                        // The status is read inside the effect, not in the reducer. Only FINISHED
                        // navigates to migration sign-in; any other status leaves the screen shown
                        // with contentLoading cleared.
                        val status = userProfileStore.getAccuChekAccountMigrationStatus()
                        if (status == AccuChekAccountMigrationStatus.FINISHED) {
                            args.goToMigrationSignIn()
                        }
                    }
                    scope.previousState.copy(
                        contentLoading = false
                    )
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * Actions without data are objects, so their reducers match them by type alone.
     */
    sealed interface Action {
        object UpdateAccountMigrationStatus : Action
        // The result action carries no data; the following reducer reads the status from
        // userProfileStore itself.
        object UpdateAccountMigrationStatustResult : Action
        object LearnMore : Action
        object DeleteAccount : Action
        object StartMigration : Action
        object SignInWithAccuChek : Action
        object Cancel: Action
        object Close: Action
        // Wraps the use case outcome so that failures arrive as an action instead of an exception
        // thrown inside the effect.
        data class CreateMigrationWebContentResult(
            val result: Result<AccuChekAccountWebContent.AccountMigration>,
        ) : Action
    }

    /**
     * StartMigrationError is the only one-off event sent outside State and is emitted only when
     * creating the migration web content fails.
     */
    sealed interface ExternalEffect {
        data object StartMigrationError : ExternalEffect
    }

    /**
     * contentLoading tracks the status sync and loading tracks web-content creation; each flag has
     * its own start and result reducers.
     */
    data class State(
        val isAccountMigrationMandatory: Boolean,
        val isWhiteLabel: Boolean,
        val contentLoading: Boolean,
        val loading: Boolean,
        val migrationStarted: Boolean,
    )

    /**
     * Reads the args from the provider on every access, so each effect gets them at the moment it
     * runs, not when the store was built.
     */
    private val args: AccuChekAccountMigrationFragment.Args
        get() = destinationArgsProvider.get()
}
