/*
 * Copies one OrderViewModel.State snapshot onto the order screen: the title, headline and device
 * image, the form fields with their validation errors, hints and visibility, the consents layout
 * and the order button. Each property it touches is set again on every call, with no incremental
 * changes, so those views show only the latest state. The one path back to the view model is the
 * consent text click, which dispatches ShowConsentDocument.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import android.view.View
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.feature.accuchekorder.asColorPrimary

internal class OrderFragmentBindState(private val fragment: OrderFragment) {

    operator fun invoke(state: OrderViewModel.State) {
        setUiComponentState(state)
    }

    private fun setUiComponentState(state: OrderViewModel.State) = with(fragment) {
        // Title, Headline
        binding.orderTitle.apply {
            setText(state.viewTitle)
            // requireContext throws if the fragment is detached, so rendering must happen while it
            // is attached. The title color follows the device's primary color.
            setTextColor(requireContext().getColor(state.device.asColorPrimary))
        }
        binding.deviceImage.setImageResource(state.deviceImageResource)
        binding.orderHeadline.setText(state.viewHeadline)

        // Input Fields
        binding.bloodGlucoseUnitEditText.setText(glucoseConcentrationFormatter.formatUnit(state.formData.bloodGlucoseUnit))
        binding.bloodGlucoseUnitTextInputLayout.apply {
            // GONE rather than INVISIBLE means a hidden field takes no space. The phone and
            // country state fields follow the same rule.
            visibility = if (state.bloodGlucoseUnitInputVisible) View.VISIBLE else View.GONE
            error = getErrorMessageWithDefault(state.formData.bloodGlucoseUnitValidation)
        }
        // A null title sets null text, which clears the field. The countryState name below behaves
        // the same way.
        binding.titleEditText.setText(state.formData.title?.formatted(resources))
        binding.titleTextInputLayout.error = getErrorMessageWithDefault(state.formData.titleValidation)
        binding.firstNameTextInputLayout.error = getErrorMessageWithDefault(state.formData.firstNameValidation)
        binding.lastNameTextInputLayout.error = getErrorMessageWithDefault(state.formData.lastNameValidation)
        binding.phoneTextInputLayout.apply {
            visibility = if (state.phoneInputVisible) View.VISIBLE else View.GONE
            error = getErrorMessageWithDefault(state.formData.phoneValidation)
        }
        binding.streetTextInputLayout.error = getErrorMessageWithDefault(state.formData.streetValidation)
        binding.postalCodeTextInputLayout.apply {
            setHint(state.postalCodeHint)
            error = getErrorMessageWithDefault(state.formData.postalCodeValidation)
        }
        binding.cityTextInputLayout.error = getErrorMessageWithDefault(state.formData.cityValidation)
        binding.countryStateEditText.setText(state.formData.countryState?.name)
        binding.countryStateTextInputLayout.apply {
            visibility = if (state.countryStateInputVisible) View.VISIBLE else View.GONE
            setHint(state.countryStateHint)
            error = getErrorMessageWithDefault(state.formData.countryStateValidation)
        }

        // Consents
        binding.consentsLayout.initialize(
            requiredConsentDocuments = state.formData.consents.requirements?.requiredDocuments.orEmpty(),
            optionalConsentDocuments = state.formData.consents.requirements?.optionalDocuments.orEmpty(),
            acceptedConsentDocumentIds = state.formData.consents.acceptedConsentDocumentIds,
            onAcceptanceTextClick = { showConsentDocument(it) },
        )

        // Order Button
        binding.orderButton.isEnabled = !state.loading
    }

    private fun showConsentDocument(consentDocument: ConsentDocument) =
        fragment.viewModel.dispatch(OrderViewModel.Action.ShowConsentDocument(consentDocument))
}
