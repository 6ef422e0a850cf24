/*
 * Backs the manuals screen with a store that starts from the default State. Two availability flows
 * are mapped into actions whose reducers set the matching flag. Click actions leave the state
 * unchanged and start a throttled effect that passes a ManualType to the screen's onShowManual
 * callback.
 */
package com.meldalio.logbook.feature.manual

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.boluscalculator.tracking.Track
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.cgm.api.CgmControlUsage
import kotlinx.coroutines.flow.map

class ManualsViewModel(
    private val destinationArgsProvider: ComposeDestinationArgsProvider<ManualsScreen.Args>,
    viewModelScope: ViewModelScope,
    cgmgcUsage: CgmControlUsage,
    bolusCalculatorUsage: BolusCalculatorUsage,
) : StoreViewModel<ManualsViewModel.Action, ManualsViewModel.State> {

    /**
     * Read from the provider on every access, so an effect uses the arguments current when it
     * runs.
     */
    private val args: ManualsScreen.Args
        get() = destinationArgsProvider.get()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)
        // An empty collection of controls gives false, which hides the CGM manual. For example,
        // [(a, false), (b, true)] gives true.
        dispatchAll(
            cgmgcUsage.enabled
                // The CGM manual is available as soon as any CGM control is enabled
                .map { enabled -> enabled.any { (_, isEnabled) -> isEnabled } }
                .map { enabled -> Action.CGMGCAvailabilityChanged(enabled) }
        )
        dispatchAll(
            bolusCalculatorUsage.isAllowedFlow()
                .map { allowed -> Action.BolusCalculatorAvailabilityChanged(allowed) }
        )
        reducerFor<Action.CGMGCAvailabilityChanged> {
            previousState.copy(isCGMGCManualAvailable = action.available)
        }
        reducerFor<Action.BolusCalculatorAvailabilityChanged> {
            previousState.copy(isBolusCalculatorManualAvailable = action.available)
        }

        // Click reducers return previousState, so the UI changes only through the callback and
        // never through state.
        reducerFor<Action.OnLogbookManualClick> {
            // Each click action uses its own effect key.
            throttledEffect("effect_logbook_manual_click") {
                args.onShowManual(ManualType.Logbook)
            }
            previousState
        }
        reducerFor<Action.OnCGMGCManualClick> {
            throttledEffect("effect_cgm_manual_click") {
                args.onShowManual(ManualType.Cgm)
            }
            previousState
        }
        reducerFor<Action.OnBolusCalculatorManualClick> {
            throttledEffect("effect_bc_manual_click") {
                // Tracking runs inside the same throttled effect, just before navigation.
                Track.openManual()
                args.onShowManual(ManualType.BolusCalculator)
            }
            previousState
        }
    }.build()

    /**
     * Both flags default to false, so the CGM and bolus calculator entries stay hidden until their
     * flows emit. The logbook manual has no flag.
     */
    data class State(
        val isCGMGCManualAvailable: Boolean = false,
        val isBolusCalculatorManualAvailable: Boolean = false,
    )

    sealed interface Action {
        data class CGMGCAvailabilityChanged(val available: Boolean) : Action
        data class BolusCalculatorAvailabilityChanged(val available: Boolean) : Action

        data object OnLogbookManualClick : Action
        data object OnCGMGCManualClick : Action
        data object OnBolusCalculatorManualClick : Action
    }
}
