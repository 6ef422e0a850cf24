/*
 * Drives the summary screen of a device order: it turns the order from the navigation arguments
 * and the user's country info into display strings, then runs a store whose three reducers each
 * handle one action. Order marks the state as loading and starts an effect that may update the
 * profile, sends the order and dispatches its Result back as OrderResult. OrderResult clears
 * loading and either records the success, saves the ordered device, triggers syncs and calls the
 * args success callback, or emits a failure effect. Cancel only runs the args cancel callback.
 */
package com.meldalio.logbook.feature.accuchekorder.summary

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrder
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderTrack
import com.meldalio.logbook.feature.accuchekorder.CountryInfo
import com.meldalio.logbook.feature.accuchekorder.GetUserCountryInfoUseCase
import com.meldalio.logbook.feature.accuchekorder.order.asGender
import com.meldalio.measurement.formatter.MeasurementUnitFormatter
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.monitoring.log.Log
import java.util.Locale

internal class SummaryViewModel(
    glucoseConcentrationUnitFormatter: MeasurementUnitFormatter<GlucoseConcentrationUnit>,
    private val destinationArgsProvider: DestinationArgsProvider<SummaryFragment.Args>,
    getUserCountryInfo: GetUserCountryInfoUseCase,
    sendOrder: SendOrderUseCase,
    storeDeviceOrderedInPreferences: StoreDeviceOrderedInPreferencesUseCase,
    syncCoordinator: SyncCoordinator,
    userProfileStore: UserProfileStore,
    userSessionProvider: UserSessionProvider,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<SummaryViewModel.Action, SummaryViewModel.State, SummaryViewModel.ExternalEffect> {

    /**
     * Every formatted string is computed once in init and never changes afterwards. Only loading
     * changes: it is true from Order until the matching OrderResult.
     */
    data class State(
        val order: AccuChekOrder,
        val formattedBloodGlucoseUnit: String,
        val formattedFullName: String,
        val formattedPostalCodeAndCity: String,
        val formattedCountry: String,
        val formattedOrganizationAddress: String,
        val loading: Boolean = false,
    )

    sealed interface Action {
        object Order : Action
        object Cancel : Action
        /**
         * Carries the outcome of sendOrder and is dispatched by the Order effect.
         */
        data class OrderResult(val result: Result<Unit>) : Action
    }

    sealed interface ExternalEffect {
        data object NotifyOrderFailure : ExternalEffect
    }

    /**
     * Resolved once, when the view model is created. It is declared above init so that it is
     * already set when init reads it, because Kotlin runs property initializers and init blocks in
     * declaration order.
     */
    private val userCountryInfo: CountryInfo = getUserCountryInfo()

    override val store: ExternalEffectStore<Action, State, ExternalEffect>

    init {
        // For a non-North-American order with postal code "10115" and city "Berlin", the postal
        // line becomes "10115 Berlin". North American orders put city, state abbreviation and
        // postal code on three separate lines instead. The country name comes from a Locale with
        // an empty language and the country code, shown in the device's default language.
        val initialState = State(
            order = args.order,
            formattedBloodGlucoseUnit = "(${glucoseConcentrationUnitFormatter.formatUnit(args.order.measurementUnit)})",
            formattedFullName = "${args.order.firstName} ${args.order.lastName}",
            formattedPostalCodeAndCity = if (userCountryInfo.isNorthAmerican) {
                "${args.order.city}\n${args.order.selectedCountryState?.abbreviation}\n${args.order.postalCode}"
            } else {
                "${args.order.postalCode} ${args.order.city}"
            },
            formattedCountry = Locale("", userCountryInfo.countryCode.code).displayCountry,
            formattedOrganizationAddress = userCountryInfo.organizationAddress,
        )

        // Every action passes through all three reducers. Each reducer acts only on its own action
        // type and returns the previous state unchanged for any other.
        store = InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(initialState).run {

            // Effects started by the reducers run in the view model's scope.
            effectScope(viewModelScope)

            reducer {
                if (action is Action.Order) {
                    val scope = fork(action, previousState)
                    // The send and the profile writes happen in this effect, not in the reducer.
                    // The reducer only returns the loading state, and the result arrives later as
                    // a separate OrderResult.
                    scope.singleEffect("effect_order") {

                        val orderAsUser = args.order
                        // If the session is not authenticated, this throws inside the effect. On
                        // that path no OrderResult is dispatched.
                        val userSession = userSessionProvider.userSession.value as? UserSession.Authenticated
                            ?: throw IllegalStateException("must be authenticated to order a device")

                        // For MeldaLio accounts the order's name and title are written to the
                        // profile before sending, so these writes stay even if the order fails.
                        when (userSession.authentication) {
                            is UserAuthentication.MeldaLio -> {
                                userProfileStore.firstName = orderAsUser.firstName
                                userProfileStore.lastName = orderAsUser.lastName
                                userProfileStore.gender = orderAsUser.title.asGender()
                            }

                            is UserAuthentication.AccuChekAccount -> {
                                // profile is left unchanged
                            }
                        }

                        // sendOrder returns its failures as a Result value rather than throwing,
                        // so both outcomes go through the OrderResult reducer.
                        val orderResult = sendOrder(orderAsUser)
                        dispatch(Action.OrderResult(orderResult))
                    }
                    scope.previousState.copy(loading = true)
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.OrderResult) {
                    val scope = fork(action, previousState)
                    val result = scope.action.result
                    // On success the order is tracked, the device is saved as ordered, the user
                    // store and then the user preferences are synced, and only after that is
                    // onOrdered called. On failure the UI is told through NotifyOrderFailure.
                    result.fold(
                        onSuccess = {
                            AccuChekOrderTrack.orderSuccessful(args.order.device)
                            storeDeviceOrderedInPreferences(args.order.device)
                            syncCoordinator.sync(UserStoreSyncSubject::class.java)
                            syncCoordinator.sync(UserPrefsSyncSubject::class.java)
                            args.onOrdered()
                        },
                        onFailure = { exception ->
                            AccuChekOrderTrack.orderUnsuccessful(args.order.device)
                            scope.externalEffect(ExternalEffect.NotifyOrderFailure)
                            if (exception !is NoConnectivityException) {
                                // Missing connectivity counts as an expected failure, so only
                                // other exceptions are logged as non-fatal crashes.
                                Log.logNonFatalCrash(exception)
                            }
                        },
                    )
                    // Loading is cleared for both outcomes, so the screen can be used again after
                    // a failed attempt.
                    scope.previousState.copy(loading = false)
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.Cancel) {
                    val scope = fork(action, previousState)
                    // Cancel changes no state and only runs the callback from an effect.
                    scope.singleEffect("effect_cancel") {
                        args.onCancel()
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }

            build()
        }
    }

    /**
     * A getter with no backing field, so every access asks the provider again. Because of this it
     * can be used in init even though it is declared after init.
     */
    private val args: SummaryFragment.Args get() = destinationArgsProvider.get()
}
