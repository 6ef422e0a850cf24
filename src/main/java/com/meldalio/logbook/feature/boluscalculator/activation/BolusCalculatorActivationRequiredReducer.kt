/*
 * Turns change events from the feature store into activation states and folds them into the bolus
 * calculator activation view model state. The flow passes on only changes to the activation-done
 * flag, mapping true to NotRequired and false to IsRequired.
 */
package com.meldalio.logbook.feature.boluscalculator.activation

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class BolusCalculatorActivationRequiredReducer @Inject constructor(
    enabledFeatureProvider: EnabledFeatureProvider,
) {
    internal val activationStateChangesFromStore: Flow<ActivationState> = enabledFeatureProvider
        .onFeatureStateChanged
        // Check what changed
        .filter { it.feature == EnabledFeature.BOLUS_CALCULATOR_ACTIVATION_DONE }
        // Map the new feature value to the activation state
        .map { if (it.newValue) ActivationState.NotRequired else ActivationState.IsRequired }

    internal sealed class ActivationState {
        object IsRequired : ActivationState()
        object NotRequired : ActivationState()
    }

    internal fun reduce(
        oldState: BolusCalculatorActivationViewModel.State,
        activationState: ActivationState
    ): BolusCalculatorActivationViewModel.State {
        // activationRequired can only go from true to false here. An IsRequired event, or a state
        // already at false, returns oldState unchanged; for example, activationRequired=false plus
        // IsRequired stays false.
        return if(oldState.activationRequired && activationState is ActivationState.NotRequired) {
            oldState.copy(activationRequired = false)
        } else {
            oldState
        }
    }
}
