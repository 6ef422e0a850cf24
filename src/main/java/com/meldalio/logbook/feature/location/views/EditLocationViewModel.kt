/*
 * Holds the state of a screen for editing a log entry's location and drives it through a store of
 * actions, reducers and side effects. Reducers return new State copies, while singleEffect blocks
 * run the slow work, such as permission requests, device location, reverse geocoding and recent
 * locations, and dispatch result actions back into the same store. A device fix flows from
 * permission, to coordinates, to an address lookup. Failures set alertDialogData, whose buttons
 * dispatch retry or dismiss actions. Results leave the screen only through the callbacks in the
 * screen arguments.
 */
package com.meldalio.logbook.feature.location.views

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.common.location.ReverseGeocodeUseCase
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.location.UserLocationUseCase
import com.meldalio.logbook.feature.location.providers.RecentLocationsUseCase
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.ComposeAlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

class EditLocationViewModel(
    private val argsProvider: ComposeDestinationArgsProvider<EditLocationScreen.Args>,
    private val userLocationUserCase: UserLocationUseCase,
    private val reverseGeocodeUseCase: ReverseGeocodeUseCase,
    private val recentLocationsUseCase: RecentLocationsUseCase,
    viewModelScope: ViewModelScope,
) : StoreViewModel<EditLocationViewModel.Action, EditLocationViewModel.State> {

    /**
     * A getter, so every use reads the arguments from the provider again rather than caching them
     * at construction.
     */
    private val args: EditLocationScreen.Args get() = argsProvider.get()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(initialState()).apply {
        effectScope(viewModelScope)

        // Recent locations are always requested at start. The address lookup is queued only when
        // the passed-in location already has coordinates.
        dispatchInitial(Action.LoadRecentLocations)

        if (args.currentLocation?.latitudeLongitude != null) {
            dispatchInitial(Action.LoadAddressInformation)
        }

        // Truncation happens here, so State never holds a longer name: a 60-character input keeps
        // its first 50 characters.
        reducerFor<Action.UpdateLocationName> {
            val location = previousState.logEntryLocation
            previousState.copy(
                logEntryLocation = location.copy(
                    name = action.name.take(NAME_MAX_LENGTH),
                )
            )
        }

        // Switching on keeps any known address and starts the permission, location and address
        // chain. Switching off clears the address. Turning it on never sets isUsingUsersLocation
        // to true by itself; only UsersLocationLoadedSuccessfully does that.
        reducerFor<Action.ToggleCurrentLocation> {
            val usersLocation = if (action.value) previousState.address else null
            if (action.value) {
                singleEffect(id = "trigger_location_search") {
                    dispatch(Action.VerifyLocationPermission)
                }
            }
            previousState.copy(
                isUsingUsersLocation = action.value && previousState.isUsingUsersLocation,
                address = usersLocation,
            )
        }

        reducerFor<Action.AlertDismiss> {
            previousState.copy(alertDialogData = null)
        }

        reducerFor<Action.Cancel> {
            singleEffect(id = "cancel") {
                args.onCancel()
            }
            previousState
        }

        // The callback is called directly inside the reducer with the current location, and the
        // state is left unchanged.
        reducerFor<Action.Save> {
            args.onNewLocation(previousState.logEntryLocation)
            previousState
        }

        // Coordinates are read from the state when this action is reduced, so a dispatch after
        // UsersLocationLoadedSuccessfully sees the newly stored pair. A missing pair becomes 0f,
        // 0f. Any open dialog is cleared, so the retry button below also closes its own dialog.
        reducerFor<Action.LoadAddressInformation> {
            val latitude = previousState.logEntryLocation.latitudeLongitude?.first ?: 0f
            val longitude = previousState.logEntryLocation.latitudeLongitude?.second ?: 0f
            singleEffect(id = "load_address") {
                // No lookup without known coordinates
                if (latitude == 0f && longitude == 0f) return@singleEffect
                // The Float coordinates are widened to Double for the geocoder. A null result is
                // treated as a failure and produces the retry dialog.
                val address = reverseGeocodeUseCase.getAddressFromLocation(
                    latitude.toDouble(),
                    longitude.toDouble(),
                )

                if (address != null) {
                    dispatch(Action.AddressInformationLoadedSuccessfully(address))
                } else {
                    dispatch(Action.AddressInformationLoadingFailed)
                }
            }

            previousState.copy(
                isLoadingAddress = true,
                alertDialogData = null,
            )
        }

        reducerFor<Action.AddressInformationLoadedSuccessfully> {
            previousState.copy(
                isLoadingAddress = false,
                address = action.address,
            )
        }

        reducerFor<Action.AddressInformationLoadingFailed> {
            previousState.copy(
                isLoadingAddress = false,
                alertDialogData = buildComposableAlertDialog {
                    title(R.string.gps_native_alert_internet_problem_title)
                    message(R.string.gps_native_alert_internet_problem_description)
                    primaryButton(R.string.gps_native_alert_internet_problem_try_again) {
                        // This runs later, when the dialog button is pressed, so it dispatches
                        // through the view model rather than the reducer's scope.
                        this@EditLocationViewModel.dispatch(Action.LoadAddressInformation)
                    }
                    secondaryButton(
                        R.string.Cancel,
                        role = AlertDialogData.Button.Role.REGULAR,
                    ) {
                        this@EditLocationViewModel.dispatch(Action.AlertDismiss)
                    }
                },
            )
        }

        // Only the callback given to onRequestLocationPermissions can start the location request.
        // Nothing is dispatched until the screen invokes it.
        reducerFor<Action.VerifyLocationPermission> {
            singleEffect(id = "request_location_permission") {
                args.onRequestLocationPermissions {
                    dispatch(Action.LoadUsersLocation)
                }
            }
            previousState
        }

        reducerFor<Action.LoadUsersLocation> {
            singleEffect(id = "load_location") {
                // The returned coordinates are narrowed from Double to Float to match the Pair
                // stored in LogEntryLocation. A null location leads to UsersLocationLoadingFailed.
                val location = userLocationUserCase.requestLocation()
                if (location != null) {
                    dispatch(Action.UsersLocationLoadedSuccessfully(
                        latitude = location.latitude.toFloat(),
                        longitude = location.longitude.toFloat(),
                    ))
                } else {
                    dispatch(Action.UsersLocationLoadingFailed)
                }
            }

            previousState.copy(
                isLoadingUsersLocation = true,
                alertDialogData = null,
            )
        }

        // Storing the coordinates and starting the address lookup together means the address shown
        // always follows the latest device fix.
        reducerFor<Action.UsersLocationLoadedSuccessfully> {
            singleEffect(id = "load_user_address") {
                dispatch(Action.LoadAddressInformation)
            }

            previousState.copy(
                isUsingUsersLocation = true,
                logEntryLocation = previousState.logEntryLocation.copy(
                    latitudeLongitude = Pair(action.latitude, action.longitude),
                ),
                isLoadingUsersLocation = false,
            )
        }

        // isUsingUsersLocation is reset so the toggle state matches the failed attempt. The
        // primary button retries the location request without asking for permission again.
        reducerFor<Action.UsersLocationLoadingFailed> {
            previousState.copy(
                isUsingUsersLocation = false,
                isLoadingUsersLocation = false,
                alertDialogData = buildComposableAlertDialog {
                    title(R.string.gps_permission_unknown_error_title)
                    message(R.string.gps_permission_unknown_error_description)
                    primaryButton(R.string.tryAgain) {
                        this@EditLocationViewModel.dispatch(Action.LoadUsersLocation)
                    }
                    secondaryButton(
                        R.string.Cancel,
                        role = AlertDialogData.Button.Role.REGULAR,
                    ) {
                        this@EditLocationViewModel.dispatch(Action.AlertDismiss)
                    }
                },
            )
        }

        // Removal is only confirmed here. The location is not changed until the dialog's remove
        // button dispatches RemoveLocation.
        reducerFor<Action.ConfirmRemoveLocation> {
            previousState.copy(
                alertDialogData = buildComposableAlertDialog {
                    title(R.string.gps_permission_remove_location_title)
                    message(R.string.gps_permission_remove_location_description)
                    primaryButton(R.string.gps_permission_add_location_remove) {
                        this@EditLocationViewModel.dispatch(Action.RemoveLocation)
                    }
                    secondaryButton(
                        R.string.Cancel,
                        role = AlertDialogData.Button.Role.REGULAR,
                    ) {
                        this@EditLocationViewModel.dispatch(Action.AlertDismiss)
                    }
                },
            )
        }

        // Coordinates and type are cleared, but the name is kept. Every loading flag, the address
        // and the dialog are reset so no running chain leaves a spinner behind.
        reducerFor<Action.RemoveLocation> {
            previousState.copy(
                isUsingUsersLocation = false,
                logEntryLocation = previousState.logEntryLocation.copy(
                    latitudeLongitude = null,
                    type = LocationType.UNKNOWN,
                ),
                isLoadingAddress = false,
                isLoadingUsersLocation = false,
                address = null,
                alertDialogData = null,
            )
        }

        reducerFor<Action.LoadRecentLocations> {
            singleEffect(id = "load_recent_locations") {
                // The use case is invoked directly, and whatever list it returns replaces
                // recentLocations when RecentLocationsLoaded is reduced.
                val recentLocations = recentLocationsUseCase()
                dispatch(Action.RecentLocationsLoaded(recentLocations))
            }
            previousState
        }

        reducerFor<Action.RecentLocationsLoaded> {
            previousState.copy(recentLocations = action.recentLocations)
        }

        // The chosen entry is reported right away and also replaces the edited location as a
        // whole, including its name and type.
        reducerFor<Action.SelectRecentLocation> {
            args.onNewLocation(action.location)
            previousState.copy(logEntryLocation = action.location)
        }
    }.build()

    /**
     * A non-null current location marks the screen as editing and becomes the starting value.
     * Otherwise the screen starts from EMPTY_LOCATION.
     */
    private fun initialState(): State {
        return State(
            isEditingExistingLocation = args.currentLocation != null,
            logEntryLocation = args.currentLocation ?: EMPTY_LOCATION,
            recentLocations = emptyList(),
        )
    }

    /**
     * Immutable snapshot of the screen. Reducers only ever produce modified copies, and the two
     * loading flags are tracked separately for the address and the device location.
     */
    data class State(
        val isEditingExistingLocation: Boolean = false,
        val isUsingUsersLocation: Boolean = false,
        val logEntryLocation: LogEntryLocation = EMPTY_LOCATION,
        val isLoadingAddress: Boolean = false,
        val isLoadingUsersLocation: Boolean = false,
        val address: String? = null,
        val recentLocations: List<LogEntryLocation> = emptyList(),
        val alertDialogData: ComposeAlertDialogData? = null,
    ) {
        // An existing location with coordinates only shows the toggle when those are 0/0
        val showsCurrentLocationToggle: Boolean
            get() = if (isEditingExistingLocation && logEntryLocation.latitudeLongitude != null) {
                // For example, a new location gives true, an existing one at (0f, 0f) gives true,
                // and an existing one at (52.1f, 4.3f) gives false.
                logEntryLocation.latitudeLongitude?.first == 0f &&
                    logEntryLocation.latitudeLongitude?.second == 0f
            } else {
                true
            }
    }

    /**
     * Some actions come from the UI, such as Save, Cancel, toggling, renaming and selecting. The
     * ...Loaded, ...LoadedSuccessfully and ...Failed actions are dispatched only by the effects
     * above to report results.
     */
    sealed interface Action {

        data object LoadRecentLocations : Action
        data object Cancel : Action
        data object Save : Action
        data class ToggleCurrentLocation(val value: Boolean) : Action
        data class UpdateLocationName(val name: String) : Action
        data object LoadAddressInformation : Action
        data class AddressInformationLoadedSuccessfully(val address: String) : Action
        data object AddressInformationLoadingFailed : Action
        data object VerifyLocationPermission : Action
        data object LoadUsersLocation : Action
        /**
         * Coordinates arrive already converted to Float by the LoadUsersLocation effect.
         */
        data class UsersLocationLoadedSuccessfully(val latitude: Float, val longitude: Float) :
            Action
        data object UsersLocationLoadingFailed : Action
        data object ConfirmRemoveLocation : Action
        data object RemoveLocation : Action
        data class RecentLocationsLoaded(val recentLocations: List<LogEntryLocation>) : Action
        data object AlertDismiss : Action
        data class SelectRecentLocation(val location: LogEntryLocation) : Action
    }

    private companion object {
        /**
         * Used both as the start value when no location is passed in and as the State default,
         * with no name, no coordinates and type UNKNOWN.
         */
        private val EMPTY_LOCATION = LogEntryLocation(
            name = null,
            latitudeLongitude = null,
            type = LocationType.UNKNOWN,
        )

        /**
         * Counted in Kotlin Char units, because UpdateLocationName applies it with String.take.
         */
        private const val NAME_MAX_LENGTH = 50
    }
}
