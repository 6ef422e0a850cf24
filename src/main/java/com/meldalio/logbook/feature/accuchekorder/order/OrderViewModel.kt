/*
 * Drives a device order form as a reducer store. The store starts from a state built from the
 * destination arguments, the user's country and the user profile, then dispatches LoadConsents so
 * the missing consents are fetched in the background. Each form action writes one field into
 * formData and resets that field's validation to Unvalidated. Validate is handed to
 * ValidateReducer together with this view model. Navigation actions change no state and only call
 * callbacks in the current destination arguments. emitExternalEffectsOnInvalidInputsFor turns
 * invalid validation results into one-off external effects for the screen.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.consent.ConsentManagementService
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.consent.model.ConsentRequirements
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.userprofile.GetNameValidatorUseCase
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.feature.accuchekorder.AccuChekDevice
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrder
import com.meldalio.logbook.feature.accuchekorder.CountryInfo
import com.meldalio.logbook.feature.accuchekorder.GetUserCountryInfoUseCase
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider

/**
 * Reduces form actions into State and emits ExternalEffect values for one-shot notices. Parameters
 * without val are read only while countryInfo and the store are built, and the reducer lambdas
 * capture them. createAccuChekOrder and resourceProvider are internal rather than private, so code
 * in the same module that holds this view model can reach them.
 */
class OrderViewModel(
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    consentManagementService: ConsentManagementService,
    consentWebUrlProvider: ConsentWebUrlProvider,
    internal val createAccuChekOrder: CreateAccuChekOrderUseCase,
    private val createDeviceInfoBullets: CreateDeviceInfoBulletsUseCase,
    private val destinationArgsProvider: DestinationArgsProvider<OrderFragment.Args>,
    private val glucometerImageProvider: GlucometerImageProvider,
    getNameValidator: GetNameValidatorUseCase,
    getUserCountryInfo: GetUserCountryInfoUseCase,
    internal val resourceProvider: ResourceProvider,
    private val userProfileStore: UserProfileStore,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<OrderViewModel.Action, OrderViewModel.State, OrderViewModel.ExternalEffect> {

    /**
     * Inputs to the store. Validate has no inline reducer in this class; it reaches the
     * ValidateReducer added to the store. LoadConsentsResult is dispatched by the effect that
     * LoadConsents launches, not by the view.
     */
    sealed interface Action {
        data object Validate : Action
        data object LoadConsents : Action
        /**
         * Carries the Result returned by getMissingConsents as is, so its reducer can handle both
         * success and failure.
         */
        data class LoadConsentsResult(
            val result: Result<ConsentRequirements>,
        ) : Action

        data class TitlePicked(val title: Title) : Action
        data class GlucoseConcentrationUnitPicked(val unit: GlucoseConcentrationUnit) : Action
        data class FirstNameEntered(val name: String) : Action
        data class LastNameEntered(val name: String) : Action
        data class StreetEntered(val street: String) : Action
        data class CityEntered(val city: String) : Action
        data class PostalCodeEntered(val postalCode: String) : Action
        data class CountryStatePicked(val countryState: CountryInfo.CountryState) : Action
        data class PhoneEntered(val phone: String) : Action
        /**
         * This list replaces the previously accepted IDs completely; it is not merged with them.
         */
        data class ConsentsAccepted(
            val acceptedConsentDocuments: List<ConsentDocumentId>,
        ) : Action

        data object OpenProductDescription : Action
        data object OpenSupport : Action
        data object Close : Action
        data class ShowConsentDocument(val document: ConsentDocument) : Action
    }

    /**
     * One-shot notices delivered outside State. Each form field has its own effect, and the
     * consents effect also carries the documents still missing.
     */
    sealed interface ExternalEffect {
        data object NotifyBloodGlucoseInvalid : ExternalEffect
        data object NotifyTitleInvalid : ExternalEffect
        data object NotifyFirstNameInputInvalid : ExternalEffect
        data object NotifyLastNameInputInvalid : ExternalEffect
        data object NotifyStreetInputInvalid : ExternalEffect
        data object NotifyCityInputInvalid : ExternalEffect
        data object NotifyPostalCodeInputInvalid : ExternalEffect
        data object NotifyCountryStateInputInvalid : ExternalEffect
        data object NotifyPhoneInputInvalid : ExternalEffect
        /**
         * Holds the required consent documents still missing, read from the form's consents when
         * the consents validation is invalid.
         */
        data class NotifyConsentsNotAccepted(
            val notAcceptedConsents: List<ConsentDocument>,
        ) : ExternalEffect

        data object NotifyConsentsLoadingFailed : ExternalEffect
    }

    /**
     * Screen state. Within the reducers of this class, only formData, loading and
     * deviceImageResource ever change; every other field is set once in getInitialState.
     */
    data class State(
        val device: AccuChekDevice,
        val deviceImageResource: Int,
        val viewTitle: String,
        val viewHeadline: String,
        val deviceInfoBullets: List<String>,
        val availableCountryStates: List<CountryInfo.CountryState>,
        val bloodGlucoseUnitInputVisible: Boolean,
        val phoneInputVisible: Boolean,
        val postalCodeHint: String,
        val countryStateInputVisible: Boolean,
        val countryStateHint: String,
        val formData: OrderFormData,
        val loading: Boolean = false,
    )

    /**
     * Resolved once, at construction. Kotlin runs property initializers in declaration order, so
     * this must stay above store: getInitialState, called while store is initialized, reads
     * countryInfo.
     */
    private val countryInfo: CountryInfo = getUserCountryInfo()

    // Each reducer handles only its own action and passes every other action through unchanged.
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(getInitialState()).apply {
            /**
             * Effects launched by the reducers, such as the consent fetch, run in viewModelScope.
             */
            effectScope(viewModelScope)

            /**
             * Queues LoadConsents as the first action, so consent requirements are requested as
             * soon as the store exists and the view never has to ask for them.
             */
            dispatchInitial(Action.LoadConsents)

            /**
             * Sets loading right away and fetches the missing consents in a launched effect. The
             * outcome comes back as LoadConsentsResult, whose reducer clears loading again.
             */
            reducer {
                if (action is Action.LoadConsents) {
                    with(fork(action, previousState)) {
                        launchEffect {
                            dispatch(Action.LoadConsentsResult(
                                consentManagementService.getMissingConsents(ConsentPurpose.ROCHEDC_DEVICE_DELIVERY),
                            ))
                        }
                        previousState.copy(loading = true)
                    }
                } else {
                    previousState
                }
            }

            /**
             * On success, stores the fetched requirements in formData.consents and keeps the
             * accepted IDs already there. On failure, leaves the form untouched and emits
             * NotifyConsentsLoadingFailed. Both branches clear loading, so a failed fetch does not
             * leave the screen in the loading state.
             */
            reducer {
                if (action is Action.LoadConsentsResult) {
                    with(fork(action, previousState)) {
                        action.result.fold(
                            onSuccess = { consents ->
                                previousState.copy(
                                    formData = previousState.formData.copy(
                                        consents = previousState.formData.consents.copy(
                                            requirements = consents,
                                        ),
                                    ),
                                    loading = false,
                                )
                            },
                            onFailure = {
                                externalEffect(ExternalEffect.NotifyConsentsLoadingFailed)
                                previousState.copy(loading = false)
                            },
                        )
                    }
                } else {
                    previousState
                }
            }

            /**
             * Besides storing the unit, this picks the device image again, because
             * glucometerImageProvider.get takes the unit along with the device ID.
             */
            reducer {
                if (action is Action.GlucoseConcentrationUnitPicked) {
                    with(fork(action, previousState)) {
                        previousState.copy(
                            deviceImageResource = glucometerImageProvider.get(
                                previousState.device.deviceId,
                                action.unit,
                            ),
                            formData = previousState.formData.copy(
                                bloodGlucoseUnit = action.unit,
                                bloodGlucoseUnitValidation = ValidationResult.Unvalidated,
                            ),
                        )
                    }
                } else {
                    previousState
                }
            }

            /**
             * This and the field reducers after it share one pattern. They store the new value and
             * reset that field's validation to Unvalidated, so a verdict from an earlier Validate
             * no longer stands for the changed value.
             */
            reducer {
                if (action is Action.TitlePicked) {
                    with(fork(action, previousState)) {
                        previousState.copy(
                            formData = previousState.formData.copy(
                                title = action.title,
                                titleValidation = ValidationResult.Unvalidated,
                            ),
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.FirstNameEntered) {
                    with(fork(action, previousState)) {
                        previousState.copy(
                            formData = previousState.formData.copy(
                                firstName = action.name,
                                firstNameValidation = ValidationResult.Unvalidated,
                            ),
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.LastNameEntered) {
                    with(fork(action, previousState)) {
                        previousState.copy(
                            formData = previousState.formData.copy(
                                lastName = action.name,
                                lastNameValidation = ValidationResult.Unvalidated,
                            ),
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.StreetEntered) {
                    with(fork(action, previousState)) {
                        previousState.copy(
                            formData = previousState.formData.copy(
                                street = action.street,
                                streetValidation = ValidationResult.Unvalidated,
                            ),
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.CityEntered) {
                    with(fork(action, previousState)) {
                        previousState.copy(
                            formData = previousState.formData.copy(
                                city = action.city,
                                cityValidation = ValidationResult.Unvalidated,
                            ),
                        )
                    }
                } else {
                    previousState
                }
            }

            /**
             * The postal code is stored exactly as typed; nothing checks it until Validate.
             */
            reducer {
                if (action is Action.PostalCodeEntered) {
                    with(fork(action, previousState)) {
                        previousState.copy(
                            formData = previousState.formData.copy(
                                postalCode = action.postalCode,
                                postalCodeValidation = ValidationResult.Unvalidated,
                            ),
                        )
                    }
                } else {
                    previousState
                }
            }

            /**
             * The picked state can be CountryState.EMPTY, the placeholder that getInitialState
             * puts first in availableCountryStates.
             */
            reducer {
                if (action is Action.CountryStatePicked) {
                    with(fork(action, previousState)) {
                        previousState.copy(
                            formData = previousState.formData.copy(
                                countryState = action.countryState,
                                countryStateValidation = ValidationResult.Unvalidated,
                            ),
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.PhoneEntered) {
                    with(fork(action, previousState)) {
                        previousState.copy(
                            formData = previousState.formData.copy(
                                phone = action.phone,
                                phoneValidation = ValidationResult.Unvalidated,
                            ),
                        )
                    }
                } else {
                    previousState
                }
            }

            /**
             * Writes the accepted IDs into formData.consents and leaves requirements untouched.
             * consentsValidation sits on formData itself, not on consents, so it is reset in the
             * outer copy.
             */
            reducer {
                if (action is Action.ConsentsAccepted) {
                    with(fork(action, previousState)) {
                        previousState.copy(
                            formData = previousState.formData.copy(
                                consents = previousState.formData.consents.copy(
                                    acceptedConsentDocumentIds = action.acceptedConsentDocuments,
                                ),
                                consentsValidation = ValidationResult.Unvalidated,
                            ),
                        )
                    }
                } else {
                    previousState
                }
            }

            /**
             * Validate goes to ValidateReducer, built from the name validator and this view model.
             * Through the view model, the internal members args, createAccuChekOrder,
             * resourceProvider and emitExternalEffectsOnInvalidInputsFor are reachable.
             */
            reducer(ValidateReducer(getNameValidator, this@OrderViewModel))

            /**
             * The navigation reducers return previousState unchanged and only run a callback from
             * args through immediateEffect. args is read when the effect runs, not when the store
             * was built.
             */
            reducer {
                if (action is Action.OpenProductDescription) {
                    with(fork(action, previousState)) {
                        immediateEffect { args.onOpenDeviceDescription() }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.OpenSupport) {
                    with(fork(action, previousState)) {
                        immediateEffect { args.onOpenSupport() }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.Close) {
                    with(fork(action, previousState)) {
                        immediateEffect { args.onClose() }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            /**
             * Converts the document to its summary URL through consentWebUrlProvider and hands
             * that URL, not the document itself, to args.onShowConsentDocument.
             */
            reducer {
                if (action is Action.ShowConsentDocument) {
                    with(fork(action, previousState)) {
                        immediateEffect {
                            args.onShowConsentDocument(consentWebUrlProvider.documentSummaryUrl(action.document))
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * Maps a prepared order onto the form: measurementUnit becomes bloodGlucoseUnit and
     * selectedCountryState becomes countryState. Validation fields and consent requirements are
     * not passed, so they take OrderFormData's defaults. Requirements are filled in later by
     * LoadConsentsResult.
     */
    private fun AccuChekOrder.asOrderFormData() =
        OrderFormData(
            bloodGlucoseUnit = measurementUnit,
            title = title,
            firstName = firstName,
            lastName = lastName,
            phone = phone,
            street = street,
            postalCode = postalCode,
            city = city,
            countryState = selectedCountryState,
            consents = OrderFormData.Consents(
                acceptedConsentDocumentIds = acceptedConsents,
            ),
        )

    /**
     * Extension on any ReductionScope whose effect type is ExternalEffect, so a reducer outside
     * this class can call it. Emits one effect per invalid field, in a fixed order that puts phone
     * before street. For example, an invalid first name and an invalid city give
     * NotifyFirstNameInputInvalid, then NotifyCityInputInvalid.
     */
    internal fun ReductionScope<*, *, *, ExternalEffect>.emitExternalEffectsOnInvalidInputsFor(
        orderFormData: OrderFormData,
    ) {
        if (orderFormData.bloodGlucoseUnitValidation.invalid) {
            externalEffect(ExternalEffect.NotifyBloodGlucoseInvalid)
        }
        if (orderFormData.titleValidation.invalid) {
            externalEffect(ExternalEffect.NotifyTitleInvalid)
        }
        if (orderFormData.firstNameValidation.invalid) {
            externalEffect(ExternalEffect.NotifyFirstNameInputInvalid)
        }
        if (orderFormData.lastNameValidation.invalid) {
            externalEffect(ExternalEffect.NotifyLastNameInputInvalid)
        }
        if (orderFormData.phoneValidation.invalid) {
            externalEffect(ExternalEffect.NotifyPhoneInputInvalid)
        }
        if (orderFormData.streetValidation.invalid) {
            externalEffect(ExternalEffect.NotifyStreetInputInvalid)
        }
        if (orderFormData.postalCodeValidation.invalid) {
            externalEffect(ExternalEffect.NotifyPostalCodeInputInvalid)
        }
        if (orderFormData.cityValidation.invalid) {
            externalEffect(ExternalEffect.NotifyCityInputInvalid)
        }
        if (orderFormData.countryStateValidation.invalid) {
            externalEffect(ExternalEffect.NotifyCountryStateInputInvalid)
        }
        if (orderFormData.consentsValidation.invalid) {
            // The missing required consents are read from formData at call time and sent with the
            // effect, rather than the whole consent list.
            val missingRequiredConsents = orderFormData.consents.missingRequiredConsents
            externalEffect(ExternalEffect.NotifyConsentsNotAccepted(missingRequiredConsents))
        }
    }

    /**
     * Read from destinationArgsProvider on every access, with no cache; getInitialState alone
     * reads it several times.
     */
    internal val args: OrderFragment.Args get() = destinationArgsProvider.get()

    /**
     * Builds the starting state from args, countryInfo and the user profile. For Canada, for
     * example, the postal code and state hints use the province and postal-code strings, and the
     * unit picker is hidden. The phone and state inputs are shown because those follow
     * isNorthAmerican.
     */
    private fun getInitialState() = State(
        device = args.device,
        deviceImageResource = glucometerImageProvider.get(args.device.deviceId, glucoseConcentrationMeasurementStore.therapyDisplayUnit),
        viewTitle = resourceProvider.getString(
            R.string.deviceOrderingAccuChekFormInfoHeader,
            resourceProvider.getString(args.device.uiNameStringResource),
        ),
        viewHeadline = resourceProvider.getString(
            R.string.deviceOrderingAccuChekFormInfoIntro,
            resourceProvider.getString(args.device.uiNameStringResource),
        ),
        deviceInfoBullets = createDeviceInfoBullets(args.device),
        bloodGlucoseUnitInputVisible = countryInfo.countryCode == CountryInfo.CountryCode.GERMANY,
        postalCodeHint = resourceProvider.getString(
            when (countryInfo.countryCode) {
                CountryInfo.CountryCode.CANADA -> R.string.deviceOrderingFormCustomerDataPostalCode
                else -> R.string.deviceOrderingAccuChekFormCustomerDataZIP
            },
        ),
        phoneInputVisible = countryInfo.isNorthAmerican,
        countryStateHint = resourceProvider.getString(
            when (countryInfo.countryCode) {
                CountryInfo.CountryCode.CANADA -> R.string.deviceOrderingFormCustomerDataProvince
                else -> R.string.deviceOrderingFormState
            },
        ),
        countryStateInputVisible = countryInfo.isNorthAmerican,
        availableCountryStates = countryInfo.states?.let {
            listOf(CountryInfo.CountryState.EMPTY) + it
        } ?: emptyList(),
        formData = args.preparedOrder?.asOrderFormData() ?: OrderFormData(
            bloodGlucoseUnit = countryInfo.preferredGlucoseConcentrationUnit,
            title = userProfileStore.gender.asTitle(),
            firstName = userProfileStore.firstName,
            lastName = userProfileStore.lastName,
        ),
    )
}
