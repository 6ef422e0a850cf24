/*
 * Holds the CGM header's state: the current paired CGM, whether the current value is shown, and
 * whether the header is compact. It can also emit a one-off effect that asks for the quick start
 * guide onboarding. Three flows from two providers are turned into actions and dispatched into one
 * store built at construction. Each action is then passed through five reducers in turn, and each
 * reducer changes the state only for its own action type.
 */
package com.meldalio.logbook.feature.home.ui.header.cgm

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.entity.cgm.factoryCalibrated
import com.meldalio.logbook.common.cgm.api.CgmSettingsStore
import com.meldalio.logbook.common.cgm.api.devicestore.CurrentPairedCgmProvider
import com.meldalio.logbook.common.quickstartguide.usecase.ShouldShowQuickStartGuideOnboarding
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEvent
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEventProvider
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

internal class CgmHeaderViewModel(
    private val currentPairedCgmProvider: CurrentPairedCgmProvider,
    private val cgmStatusViewEventProvider: CgmStatusViewEventProvider,
    private val cgmSettingsStore: CgmSettingsStore,
    private val shouldShowQuickStartGuideOnboarding: ShouldShowQuickStartGuideOnboarding,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<CgmHeaderViewModel.Action, CgmHeaderViewModel.State, CgmHeaderViewModel.Effect> {

    data class State(
        val pairedCgm: PairedCgm? = null,
        val isCurrentValueVisible: Boolean = true,
        val isCompact: Boolean = false,
    ) {
        /**
         * This is false both when no CGM is paired and when the paired CGM is not factory
         * calibrated.
         */
        internal val hasFactoryCalibration: Boolean
            get() = pairedCgm?.factoryCalibrated ?: false
    }

    sealed interface Action {
        data class PairedCgmChanged(val pairedCgm: PairedCgm?) : Action
        data class StatusViewVisibilityUpdate(val isVisible: Boolean) : Action
        data object StartCompactTransition : Action
        data object StartExpandedTransition : Action
        data object ShowQuickStartGuideIfNecessary : Action
    }

    sealed interface Effect {
        data object ShowQuickStartGuideOnboarding : Effect
    }

    /**
     * The store starts from the default State: no CGM, current value visible, expanded header. It
     * is built once, when the view model is created.
     */
    override val store: ExternalEffectStore<Action, State, Effect> =
        InternalExternalEffectStoreBuilder<Action, State, Effect>(State()).apply {
            effectScope(viewModelScope)

            // Every emission of the current paired CGM is dispatched as PairedCgmChanged,
            // including null, so unpairing clears pairedCgm.
            dispatchAll(
                currentPairedCgmProvider.currentPairedCgm.map { Action.PairedCgmChanged(it) },
            )

            // When the graph is scrolled, the event's isCompact picks the transition: true maps to
            // StartCompactTransition and false maps to StartExpandedTransition.
            dispatchAll(
                cgmStatusViewEventProvider.events
                    .filterIsInstance<CgmStatusViewEvent.GraphWasScrolled>()
                    .map { if (it.isCompact) Action.StartCompactTransition else Action.StartExpandedTransition },
            )

            // Scrolling the log entry list uses the same mapping as graph scrolling and feeds the
            // same two actions. Whichever of the two scroll events comes last sets isCompact.
            dispatchAll(
                cgmStatusViewEventProvider.events
                    .filterIsInstance<CgmStatusViewEvent.LogEntryListScrolled>()
                    .map { if (it.isCompact) Action.StartCompactTransition else Action.StartExpandedTransition },
            )

            // Each visibility change is dispatched as StatusViewVisibilityUpdate, which copies
            // isVisible into isCurrentValueVisible.
            dispatchAll(
                cgmStatusViewEventProvider.events
                    .filterIsInstance<CgmStatusViewEvent.VisibilityInfoChanged>()
                    .map { Action.StatusViewVisibilityUpdate(it.isVisible) },
            )

            // Each reducer handles only its own action type and passes every other state through unchanged.
            reducer {
                if (action is Action.PairedCgmChanged) {
                    // fork gives back a scope whose action is typed as PairedCgmChanged, which is
                    // why scope.action.pairedCgm can be read without a cast.
                    val scope = fork(action, previousState)
                    scope.previousState.copy(pairedCgm = scope.action.pairedCgm)
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.StatusViewVisibilityUpdate) {
                    val scope = fork(action, previousState)
                    scope.previousState.copy(
                        isCurrentValueVisible = scope.action.isVisible,
                    )
                } else {
                    previousState
                }
            }
            // The expanded and compact reducers mirror each other. For example, an event with
            // isCompact = true makes only the reducer below set isCompact to true, and this
            // reducer passes that state through unchanged.
            reducer {
                if (action is Action.StartExpandedTransition) {
                    fork(action, previousState).previousState.copy(isCompact = false)
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.StartCompactTransition) {
                    fork(action, previousState).previousState.copy(isCompact = true)
                } else {
                    previousState
                }
            }
            // No flow in this class dispatches this action, so it must be sent to the store from
            // outside. It never changes the state. When the check passes, it records the guide as
            // shown in the settings store and then emits the onboarding effect.
            reducer {
                if (action is Action.ShowQuickStartGuideIfNecessary) {
                    val scope = fork(action, previousState)
                    if (shouldShowQuickStartGuideOnboarding()) {
                        cgmSettingsStore.setQuickStartGuideShown()
                        scope.externalEffect(Effect.ShowQuickStartGuideOnboarding)
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }
        }.build()
}
