/*
 * Runs the state store behind a screen for trying out data pruning. Each of six reducers matches
 * one action, returns the other actions' state unchanged, and may launch a named effect on the
 * given scope. A chosen threshold date is turned into a pruning age for the configurator. A manual
 * prune runs once and then reports through the screen args. Restarting or cancelling periodic
 * pruning acts on the worker service, then dispatches a follow-up action whose reducer emits a
 * one-off external effect for the view.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.pruning

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.dawn.service.DawnUserService
import com.meldalio.logbook.feature.dawntestsection.datapoints.CachingDawnConfigurator
import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.configuration.DawnConfiguration
import com.quanoto.rmf.dawn.pruning.DawnDataPruner
import java.time.Duration
import java.time.ZonedDateTime

class DawnPruningViewModel(
    private val configurator: CachingDawnConfigurator,
    private val dawnDataPruner: DawnDataPruner,
    private val dawnUserService: DawnUserService,
    private val destinationArgsProvider: DestinationArgsProvider<DawnPruningFragment.Args>,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<DawnPruningViewModel.Action, DawnPruningViewModel.State, DawnPruningViewModel.ExternalEffect> {

    /**
     * Read from the provider on every access, so the pruning effect gets the args current when it
     * finishes rather than when the view model was built.
     */
    internal val args: DawnPruningFragment.Args
        get() = destinationArgsProvider.get()

    /**
     * The initial threshold is the default pruning age before the moment the store is built, so
     * the screen opens showing the library's default cutoff.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                CurrentTime.getNowZonedDateTime().minus(DawnConfiguration.DEFAULT_PRUNING_AGE),
            ),
        ).apply {
            effectScope(viewModelScope)
            reducer {
                when (action) {
                    is Action.SetPruningThresholdDate -> {
                        val fork = fork(action, previousState)
                        val pruningThresholdDate = fork.action.dateTime
                        // The age is measured from now at the time of the action. For example, a
                        // threshold three days ago gives a three-day age, and a date in the future
                        // gives a negative duration.
                        val pruningAge = Duration.between(pruningThresholdDate, CurrentTime.getNowZonedDateTime())
                        // The configurator is updated inside an effect, while the reducer returns
                        // the new threshold at once.
                        fork.singleEffect("effect_configure_dawn") {
                            configurator.update {
                                it.copy(pruningAge = pruningAge)
                            }
                        }
                        // State keeps the date exactly as chosen; it is not recomputed from the
                        // stored age.
                        fork.previousState.copy(pruningThresholdDate = pruningThresholdDate)
                    }

                    else -> previousState
                }
            }
            reducer {
                when (action) {
                    is Action.Prune -> {
                        val fork = fork(action, previousState)
                        fork.singleEffect("effect_pruning") {
                            dawnDataPruner.prune()
                            // Called only after prune() returns, so the callback follows a
                            // finished prune.
                            args.onPruneCompleted()
                        }
                        // Only loading changes; the threshold stays as it was.
                        fork
                            .previousState.copy(loading = true)
                    }

                    else -> previousState
                }
            }
            reducer {
                when (action) {
                    is Action.RestartPeriodicPruning -> {
                        val fork = fork(action, previousState)
                        // Uses the same effect key as the cancel action.
                        fork.singleEffect("effect_periodic_pruning") {
                            // Cancelling before enqueueing leaves one scheduled job, repeating
                            // every TEST_REPEAT_INTERVAL.
                            dawnUserService.dawnPruningWorkerService.cancelWork()
                            dawnUserService.dawnPruningWorkerService.enqueueWork(TEST_REPEAT_INTERVAL)
                            // Runs only after both worker calls return. The dispatched action goes
                            // back through the reducers and becomes a notification.
                            dispatch(Action.PeriodicPruningRestarted)
                        }

                        fork.previousState
                    }

                    else -> previousState
                }
            }
            reducer {
                when (action) {
                    is Action.PeriodicPruningRestarted -> {
                        val fork = fork(action, previousState)
                        // The notification goes to the view as an external effect and leaves state
                        // unchanged.
                        fork.externalEffect(ExternalEffect.NotifyPeriodicPruningRestarted)
                        fork.previousState
                    }

                    else -> previousState
                }
            }
            reducer {
                when (action) {
                    is Action.CancelPeriodicPruning -> {
                        val fork = fork(action, previousState)
                        fork.singleEffect("effect_periodic_pruning") {
                            dawnUserService.dawnPruningWorkerService.run {
                                cancelWork()
                            }

                            // Dispatched after cancelWork() returns, so the view is told only once
                            // the cancel call has completed.
                            dispatch(Action.PeriodicPruningCancelled)
                        }

                        fork.previousState
                    }

                    else -> previousState
                }
            }
            reducer {
                when (action) {
                    is Action.PeriodicPruningCancelled -> {
                        val fork = fork(action, previousState)
                        fork.externalEffect(ExternalEffect.NotifyPeriodicPruningCancelled)
                        fork.previousState
                    }

                    else -> previousState
                }
            }
        }.build()

    private companion object {
        // Fifteen minutes, the repeat interval given to the restarted periodic pruning work.
        internal val TEST_REPEAT_INTERVAL = Duration.ofMinutes(15)
    }

    sealed interface Action {
        data class SetPruningThresholdDate(val dateTime: ZonedDateTime) : Action
        data object Prune : Action
        data object RestartPeriodicPruning : Action
        data object PeriodicPruningRestarted : Action
        data object CancelPeriodicPruning : Action
        data object PeriodicPruningCancelled : Action
    }

    sealed interface ExternalEffect {
        data object NotifyPeriodicPruningRestarted : ExternalEffect
        data object NotifyPeriodicPruningCancelled : ExternalEffect
    }

    /**
     * loading starts false and is set true when a prune is requested.
     */
    data class State(val pruningThresholdDate: ZonedDateTime, val loading: Boolean = false)
}
