/*
 * Validates the whole order form and places the order when every field passes. On Validate it
 * builds one validator per field, stores the validated form data in the state, and asks the view
 * model to emit external effects for invalid inputs. Only if data.allValid does it start a
 * create_order effect that creates the order and passes it to onOrderDevice.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.common.user.userprofile.GetNameValidatorUseCase
import com.meldalio.logbook.common.validation.NotNullRule
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.ExternalEffect
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.State

class ValidateReducer(
    private val getNameValidator: GetNameValidatorUseCase,
    private val viewModel: OrderViewModel,
) : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {

    override fun invoke(reductionScope: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = reductionScope.action
        if (action !is Action.Validate) {
            return reductionScope.previousState
        }
        val scope = reductionScope.fork(action, reductionScope.previousState)
        val state = scope.previousState

        // Hidden inputs (blood glucose unit, phone and country state) get a Validator() without
        // rules, while visible ones get NotNullRule or an AddressValidator. For example, with
        // phoneInputVisible false the phone gets Validator().
        var data = state.formData.validate(
            bloodGlucoseValidator = if (state.bloodGlucoseUnitInputVisible)
                Validator(NotNullRule())
            else
                Validator(),
            titleValidator = Validator(NotNullRule()),
            firstNameValidator = getNameValidator(
                type = GetNameValidatorUseCase.Type.FirstName,
            ),
            lastNameValidator = getNameValidator(
                type = GetNameValidatorUseCase.Type.LastName,
            ),
            phoneValidator = if (state.phoneInputVisible)
                AddressValidator.Short(viewModel.resourceProvider)
            else
                Validator(),
            streetValidator = AddressValidator.Long(viewModel.resourceProvider),
            postalCodeValidator = AddressValidator.Short(viewModel.resourceProvider),
            cityValidator = AddressValidator.Short(viewModel.resourceProvider),
            countryStateValidator = if (state.countryStateInputVisible)
                Validator(NotNullRule())
            else
                Validator(),
            consentsValidator = ConsentsValidator,
        )

        with(viewModel) {
            // Invalid-input effects are emitted from the same validated data before the order is
            // considered.
            scope.emitExternalEffectsOnInvalidInputsFor(data)
        }

        if (data.allValid) {
            // The accepted ids are read from the state as it was before validation, not from data.
            val acceptedConsentIds = state.formData.consents.acceptedConsentDocumentIds

            scope.singleEffect(id = "create_order") {
                val createdAccuChekOrder = viewModel.createAccuChekOrder(
                    device = viewModel.args.device,
                    formData = data,
                    acceptedConsents = acceptedConsentIds,
                )

                // The created order reaches the caller only through onOrderDevice; the returned
                // state does not hold it.
                viewModel.args.onOrderDevice(createdAccuChekOrder)
            }
        }

        // The validated data is stored even when some field fails, so each field's result shows in
        // the state.
        return state.copy(formData = data)
    }
}
