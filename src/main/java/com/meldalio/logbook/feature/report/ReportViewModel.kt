/*
 * Holds the report screen's state and feeds it from two use-case flows. Disclaimer visibility and
 * CGM-report visibility are each mapped into an action and dispatched into the store. Three
 * reducers each match one action type. Two of them copy the action's value into State. The third
 * leaves State unchanged and calls the info callback from the navigation args. Until the flows
 * emit, state stays at its defaults: screen type Initial and disclaimer hidden.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.feature.report.usecase.IsCgmReportVisibleUseCase
import com.meldalio.logbook.feature.report.usecase.IsDisclaimerDisplayedUseCase
import kotlinx.coroutines.flow.map

class ReportViewModel(
    viewModelScope: ViewModelScope,
    isCgmReportVisible: IsCgmReportVisibleUseCase,
    isDisclaimerDisplayed: IsDisclaimerDisplayedUseCase,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<ReportScreen.Args>
) : StoreViewModel<ReportViewModel.Action, ReportViewModel.State> {

    /**
     * Read from the provider on every access, not cached, so the info effect uses whatever args
     * the provider returns when it runs.
     */
    internal val args: ReportScreen.Args
        get() = destinationArgsProvider.get()

    /**
     * Initial holds only until the CGM-visibility flow first emits, after which the screen type is
     * always Logbook or LogbookAndCgm.
     */
    enum class ReportScreenType {
        Initial,
        Logbook,
        LogbookAndCgm
    }

    data class State(
        val screenType: ReportScreenType = ReportScreenType.Initial,
        val isDisclaimerDisplayed: Boolean = false
    )

    sealed interface Action {
        data class UpdateReportScreenType(val type: ReportScreenType) : Action
        data class DisclaimerIsDisplayedChanged(val isDisplayed: Boolean) : Action
        data object ShowInfo : Action
    }

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).run {
        effectScope(viewModelScope)
        dispatchAll(
            isDisclaimerDisplayed()
                .map { Action.DisclaimerIsDisplayedChanged(it) }
        )
        // The boolean becomes a screen type: true gives LogbookAndCgm and false gives Logbook, so
        // each emission replaces the previous screen type.
        dispatchAll(
            isCgmReportVisible()
                .map { Action.UpdateReportScreenType(if (it) ReportScreenType.LogbookAndCgm else ReportScreenType.Logbook) }
        )

        // Each reducer handles only its own action type and passes every other action through unchanged.
        reducer {
            if (action is Action.UpdateReportScreenType) {
                with(fork(action, previousState)) {
                    previousState.copy(
                        screenType = action.type
                    )
                }
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.DisclaimerIsDisplayedChanged) {
                with(fork(action, previousState)) {
                    previousState.copy(
                        isDisclaimerDisplayed = action.isDisplayed
                    )
                }
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.ShowInfo) {
                with(fork(action, previousState)) {
                    // The effect is registered under the key "show_info" and passes the disclaimer
                    // flag from the state at the moment ShowInfo was reduced.
                    throttledEffect("show_info") {
                        args.onShowReportInfo(previousState.isDisclaimerDisplayed)
                    }
                    // State is returned unchanged, so ShowInfo only triggers the callback and
                    // never alters what the screen renders.
                    previousState
                }
            } else {
                previousState
            }
        }

        build()
    }
}
