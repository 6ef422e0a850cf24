/*
 * Turns each one-off external effect from OrderViewModel into a UI reaction on the wrapped
 * OrderFragment. Each input validation effect shakes the matching input layout with the fragment's
 * shared shakeAnimation. The consents effect animates the consents that are not accepted. A
 * consents loading failure opens an offline dialog whose buttons send LoadConsents or Close back
 * to the fragment's viewModel, so recovery runs through the view model's own action handling and
 * not in this class.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.logbook.common.consent.android.startConsentsNotAcceptedAnimation
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

internal class OrderFragmentBindExternalEffects(private val fragment: OrderFragment) {

    /**
     * Handles one effect per call. Every branch reaches into fragment.binding, so it must only be
     * called while the fragment's binding is available.
     */
    suspend operator fun invoke(externalEffect: OrderViewModel.ExternalEffect) {
        when (externalEffect) {
            is OrderViewModel.ExternalEffect.NotifyTitleInvalid -> fragment.binding.titleTextInputLayout.startAnimation(fragment.shakeAnimation)
            is OrderViewModel.ExternalEffect.NotifyBloodGlucoseInvalid -> fragment.binding.bloodGlucoseUnitTextInputLayout.startAnimation(fragment.shakeAnimation)
            is OrderViewModel.ExternalEffect.NotifyFirstNameInputInvalid -> fragment.binding.firstNameTextInputLayout.startAnimation(fragment.shakeAnimation)
            is OrderViewModel.ExternalEffect.NotifyLastNameInputInvalid -> fragment.binding.lastNameTextInputLayout.startAnimation(fragment.shakeAnimation)
            is OrderViewModel.ExternalEffect.NotifyStreetInputInvalid -> fragment.binding.streetTextInputLayout.startAnimation(fragment.shakeAnimation)
            is OrderViewModel.ExternalEffect.NotifyCityInputInvalid -> fragment.binding.cityTextInputLayout.startAnimation(fragment.shakeAnimation)
            is OrderViewModel.ExternalEffect.NotifyCountryStateInputInvalid -> fragment.binding.countryStateTextInputLayout.startAnimation(fragment.shakeAnimation)
            is OrderViewModel.ExternalEffect.NotifyPhoneInputInvalid -> fragment.binding.phoneTextInputLayout.startAnimation(fragment.shakeAnimation)
            is OrderViewModel.ExternalEffect.NotifyPostalCodeInputInvalid -> fragment.binding.postalCodeTextInputLayout.startAnimation(fragment.shakeAnimation)
            is OrderViewModel.ExternalEffect.NotifyConsentsNotAccepted -> fragment.binding.consentsLayout.startConsentsNotAcceptedAnimation(externalEffect.notAcceptedConsents)
            is OrderViewModel.ExternalEffect.NotifyConsentsLoadingFailed -> {
                buildAlertDialog {
                    configureOfflineDialog()
                }.showIn(fragment)
            }
        }
    }

    private fun AlertDialogData.configureOfflineDialog() {
        title(R.string.connections_order_device_offline_text)
        message(R.string.connected_service_error_offline_recovery)

        // Retry dispatches LoadConsents to the view model instead of reloading the consents here.
        primaryButton(R.string.noInternetConnectionErrorTryAgain) {
            fragment.loadConsents()
        }

        // Cancel dispatches Close to the view model.
        secondaryButton(R.string.Cancel) {
            fragment.close()
        }

        // Turns off cancel dismissal, so the user is steered to one of the two buttons above and
        // each choice ends in a dispatched action.
        cancelable(false)
    }

    /**
     * Each helper does one thing: it dispatches an action on the fragment's viewModel and changes
     * no local state.
     */
    companion object {

        private fun OrderFragment.close() = viewModel.dispatch(OrderViewModel.Action.Close)

        private fun OrderFragment.loadConsents() = viewModel.dispatch(OrderViewModel.Action.LoadConsents)
    }
}
