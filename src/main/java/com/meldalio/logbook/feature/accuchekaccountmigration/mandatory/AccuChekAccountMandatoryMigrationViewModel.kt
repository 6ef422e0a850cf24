/*
 * Runs the mandatory account-migration screen as a reducer-driven store whose state tracks two
 * loading flags and whether migration has begun. UpdateAccountMigrationStatus is registered
 * through dispatchOnStateCollect; its effect syncs user preferences and then dispatches a result
 * action that reads the profile's migration status and navigates to sign-in once it is FINISHED.
 * StartMigration builds migration web content in an effect and feeds the outcome back as
 * CreateMigrationWebContentResult, which either navigates through args.onMigrate or emits
 * StartMigrationError. Each action passes through every reducer, and only the reducer matching its
 * type returns a changed state or starts effects.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.mandatory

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
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.userprofile.AccuChekAccountMigrationStatus
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.accuchekaccountmigration.CreateAccuChekAccountMigrationWebContentUseCase
import com.meldalio.logbook.feature.accuchekaccountmigration.mandatory.AccuChekAccountMandatoryMigrationViewModel.Action
import com.meldalio.logbook.feature.accuchekaccountmigration.mandatory.AccuChekAccountMandatoryMigrationViewModel.ExternalEffect
import com.meldalio.logbook.feature.accuchekaccountmigration.mandatory.AccuChekAccountMandatoryMigrationViewModel.State

class AccuChekAccountMandatoryMigrationViewModel(
    viewModelScope: ViewModelScope,
    syncCoordinator: SyncCoordinator,
    userProfileStore: UserProfileStore,
    private val destinationArgsProvider: DestinationArgsProvider<AccuChekAccountMandatoryMigrationFragment.Args>,
    internal val createAccuChekAccountMigrationWebContent: CreateAccuChekAccountMigrationWebContentUseCase,
) : ExternalEffectStoreViewModel<Action, State, ExternalEffect> {

    /**
     * All flags start false: contentLoading covers the status sync, loading covers web content
     * creation, and migrationStarted is set once by StartMigration and no shown reducer clears it.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                contentLoading = false,
                loading = false,
                migrationStarted = false,
            )
        ).apply {
            // Effects started by the reducers below run in this viewModelScope.
            effectScope(viewModelScope)

            dispatchOnStateCollect(Action.UpdateAccountMigrationStatus)

            // Each reducer only handles its own action type and passes every other state through unchanged.
            reducer {
                // DeleteAccount, LearnMore and SignInWithAccuChek leave state untouched and only
                // call the matching navigation callback on args.
                if (action is Action.DeleteAccount) {
                    fork(action, previousState).run {
                        immediateEffect {
                            args.onDeleteAccount()
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.StartMigration) {
                    fork(action, previousState).run {
                        // The use case result is not applied here; it is dispatched as a new
                        // action so the state change happens in the
                        // CreateMigrationWebContentResult reducer.
                        singleEffect(id = "start_migration") {
                            val result = createAccuChekAccountMigrationWebContent()
                            dispatch(
                                Action.CreateMigrationWebContentResult(
                                    result = result,
                                )
                            )
                        }

                        // Both flags are set as soon as the action is reduced, before the effect
                        // finishes; on failure only loading is cleared later, so migrationStarted
                        // stays true.
                        previousState.copy(loading = true, migrationStarted = true)
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.CreateMigrationWebContentResult) {
                    fork(action, previousState).run {
                        // getOrNull returns null for a failed Result, so a failure ends in the
                        // external error effect instead of navigation.
                        val migration = action.result.getOrNull()
                        if (migration != null) {
                            immediateEffect {
                                args.onMigrate(migration)
                            }
                        } else {
                            externalEffect(ExternalEffect.StartMigrationError)
                        }
                        // loading is cleared on both paths, e.g. a failed result yields
                        // loading=false, migrationStarted=true plus one StartMigrationError.
                        previousState.copy(loading = false)
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.LearnMore) {
                    fork(action, previousState).run {
                        immediateEffect {
                            args.onLearnMore()
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.SignInWithAccuChek) {
                    fork(action, previousState).run {
                        immediateEffect {
                            args.onSignInWithAccuChek()
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.UpdateAccountMigrationStatus) {
                    fork(action, previousState).run {
                        singleEffect(id = "update_migration_status") {
                            // The result action is dispatched only after syncAndAwait returns, so
                            // the status check runs after the sync call.
                            syncCoordinator.syncAndAwait(UserPrefsSyncSubject::class.java)
                            dispatch(Action.UpdateAccountMigrationStatusResult)
                        }

                        // contentLoading stays true until UpdateAccountMigrationStatusResult is
                        // reduced.
                        previousState.copy(contentLoading = true)
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.UpdateAccountMigrationStatusResult) {
                    fork(action, previousState).run {
                        immediateEffect {

                            // The status is read inside the effect, after the sync; only FINISHED
                            // navigates, and any other status keeps the user on this screen.
                            val accuChekAccountMigrationStatus = userProfileStore.accuChekAccountMigrationStatus
                            if (accuChekAccountMigrationStatus == AccuChekAccountMigrationStatus.FINISHED) {
                                args.goToMigrationSignIn()
                            }
                        }
                        // contentLoading is cleared whether or not navigation happened.
                        previousState.copy(contentLoading = false)
                    }
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * Args are fetched from the provider on each access rather than stored, so every callback uses
     * whatever the provider returns at that moment.
     */
    internal val args: AccuChekAccountMandatoryMigrationFragment.Args get() = destinationArgsProvider.get()

    sealed interface Action {
        object DeleteAccount : Action
        object LearnMore : Action
        object SignInWithAccuChek : Action
        object StartMigration : Action
        object UpdateAccountMigrationStatus : Action
        object UpdateAccountMigrationStatusResult : Action

        // Carries the use case outcome, success or failure, from the StartMigration effect back
        // into the store.
        data class CreateMigrationWebContentResult(
            val result: Result<AccuChekAccountWebContent.AccountMigration>,
        ) : Action
    }

    data class State(
        val contentLoading: Boolean,
        val loading: Boolean,
        val migrationStarted: Boolean,
    )

    sealed interface ExternalEffect {

        /**
         * Signals a failed migration start to the UI as a one-off effect instead of a State field.
         */
        data object StartMigrationError : ExternalEffect
    }
}
