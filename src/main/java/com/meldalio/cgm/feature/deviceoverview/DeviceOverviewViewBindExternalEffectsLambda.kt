/*
 * Turns each external effect of DeviceOverviewViewModel into UI work. Confirmation dialogs report
 * the user's answer back to the model as actions, and the other effects are forwarded to the
 * hosting app's callbacks. The resource provider comes from the model's state at the moment each
 * effect is handled.
 */
package com.meldalio.cgm.feature.deviceoverview

import androidx.fragment.app.Fragment
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel

/**
 * Handles the external effects of [DeviceOverviewViewModel] for [DeviceOverviewView]:
 * shows the confirmation dialogs and messages and forwards the other effects to the hosting app.
 */
internal class DeviceOverviewViewBindExternalEffectsLambda internal constructor(
    private val vm: DeviceOverviewViewModel,
    private val view: DeviceOverviewView,
    private val fragment: Fragment,
    private val hostingAppCallbacks: DeviceOverviewCallbacks
) {
    internal suspend operator fun invoke(effect: DeviceOverviewViewModel.ExternalEffect) {
        // The state is read once per effect, so the dialogs and messages below use the resource
        // provider current when the effect arrives.
        val currentState = vm.state.value
        val resourceProvider = currentState.resourceProvider

        when (effect) {
            DeviceOverviewViewModel.ExternalEffect.ConfirmDeviceNotExpired -> {
                // Only a confirm callback is passed, so cancelling this dialog sends no action to
                // the model.
                view.messageViewProvider.showSensorNotExpiredConfirmation(fragment) {
                    dispatchConnectNewSensorConfirmed(vm)
                }
            }
            DeviceOverviewViewModel.ExternalEffect.ConfirmUnpair -> {
                // The dismiss lambda comes before the confirm lambda; swapping them would send the
                // opposite action.
                view.messageViewProvider.showUnpairConfirmation(
                    resourceProvider,
                    { dispatchUnpairSensorDismissed(vm) },
                    { dispatchUnpairSensorConfirmed(vm) }
                )
            }
            is DeviceOverviewViewModel.ExternalEffect.StartDisconnectFlow -> {
                hostingAppCallbacks.onEffect(
                    DeviceOverviewEffect.StartDisconnectFlow {
                        hostingAppCallbacks.onEffect(DeviceOverviewEffect.UnpairSensor)
                        view.messageViewProvider.showSensorUnpaired(resourceProvider)
                    }
                )
            }
            DeviceOverviewViewModel.ExternalEffect.StartCalibration -> {
                hostingAppCallbacks.onEffect(DeviceOverviewEffect.CalibrateSensor)
            }
            else -> {
                // The effect is converted with asHostingAppEffect in the view's scope before being
                // forwarded.
                hostingAppCallbacks.onEffect(with(view) { effect.asHostingAppEffect() })
            }
        }
    }
}

private fun dispatchUnpairSensorDismissed(model: DeviceOverviewViewModel) {
    model.dispatch(DeviceOverviewViewModel.Action.UnpairSensorDismissed)
}

private fun dispatchUnpairSensorConfirmed(model: DeviceOverviewViewModel) {
    model.dispatch(DeviceOverviewViewModel.Action.UnpairSensorConfirmed)
}

private fun dispatchConnectNewSensorConfirmed(model: DeviceOverviewViewModel) {
    model.dispatch(DeviceOverviewViewModel.Action.ConnectNewSensorConfirmed)
}
