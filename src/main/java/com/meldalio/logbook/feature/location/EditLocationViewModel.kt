/*
 * Backs a screen for editing a log entry's location with a reducer-based store. The store starts
 * with a default LogEntryLocationInfo and no nearby locations, and it requests location
 * permissions as soon as it is built. Every action reaches every reducer in turn. Each reducer
 * checks for its own action type and otherwise passes the state through unchanged. Coordinate
 * changes re-query visited nearby locations. The permission, cancel and save steps run as keyed
 * single effects in the view model scope and report back through callbacks on the destination
 * args.
 */
package com.meldalio.logbook.feature.location

import com.meldalio.android.domain.LogEntryLocationInfo
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.logentry.core.LogEntryLocation

class EditLocationViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<EditLocationFragment.Args>,
    private val visitedLocationProvider: VisitedLocationProvider,
    viewModelScope: ViewModelScope,
) : StoreViewModel<EditLocationViewModel.Action, EditLocationViewModel.State> {

    /**
     * Read from the provider on every access rather than cached, so each reducer and effect sees
     * whatever the provider returns at that moment.
     */
    private val args: EditLocationFragment.Args
        get() = destinationArgsProvider.get()

    data class State(
        val locationPermissionsGranted: Boolean = false,
        val logEntryLocationInfo: LogEntryLocationInfo,
        val nearByLocations: List<LogEntryLocationInfo>
    )

    sealed interface Action {
        data object RequestLocationPermissions : Action
        data object LocationPermissionsGranted : Action
        data object ShowInitialLocation : Action
        data class UpdateLocation(val location: LogEntryLocationInfo) : Action
        data class UpdateLocationLatLng(val latitude: Float, val longitude: Float) : Action
        data class UpdateLocationName(val name: String) : Action
        data class UpdateLocationType(val type: LocationType) : Action
        data object Cancel : Action
        data object Save : Action
    }

    /**
     * Rebuilt from the args on every access. With no current location, the coordinates fall back
     * to 0f and the name and type to null. Otherwise the pair's first and second values become
     * latitude and longitude as Float. The type is kept as its toString form, which Save later
     * turns back with LocationType.fromString.
     */
    private val initialLocationInfo: LogEntryLocationInfo
        get() = LogEntryLocationInfo(
            latitude = args.currentLocation?.latitudeLongitude?.first?.toFloat() ?: 0f,
            longitude = args.currentLocation?.latitudeLongitude?.second?.toFloat() ?: 0f,
            name = args.currentLocation?.name,
            type = args.currentLocation?.type?.toString()
        )

    /**
     * Also serves as Save's reference for an untouched location, so changing these defaults
     * changes when Save behaves like Cancel.
     */
    private fun initialState() = State(
        logEntryLocationInfo = LogEntryLocationInfo(),
        nearByLocations = emptyList()
    )

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(initialState()).apply {
        effectScope(viewModelScope)
        // Dispatched once when the store is built, so the permission request starts without any
        // user action.
        dispatchInitial(
            Action.RequestLocationPermissions
        )
        reducer {
            val currentAction = action
            if (currentAction is Action.RequestLocationPermissions) {
                fork(currentAction, previousState).run {
                    // Leaves the state as it is. LocationPermissionsGranted is dispatched only if
                    // the args' request invokes its callback.
                    singleEffect("request_location_permissions") {
                        args.requestLocationPermissions {
                            dispatch(Action.LocationPermissionsGranted)
                        }
                    }
                    previousState
                }
            } else {
                previousState
            }
        }
        reducer {
            val currentAction = action
            if (currentAction is Action.LocationPermissionsGranted) {
                // Only flips the flag. It neither loads the location nor refreshes nearby places.
                fork(currentAction, previousState).previousState
                    .copy(locationPermissionsGranted = true)
            } else {
                previousState
            }
        }
        reducer {
            val currentAction = action
            if (currentAction is Action.ShowInitialLocation) {
                // The getter runs three times here, and each run rebuilds from the current args.
                // The nearby list is queried with the same coordinates that are shown.
                fork(currentAction, previousState).previousState.copy(
                    logEntryLocationInfo = initialLocationInfo,
                    nearByLocations = visitedLocationProvider.getVisitedNearbyLocations(
                        initialLocationInfo.latitude,
                        initialLocationInfo.longitude
                    )
                )
            } else {
                previousState
            }
        }
        reducer {
            val currentAction = action
            if (currentAction is Action.UpdateLocation) {
                // Replaces the whole location info, including name and type, and refreshes the
                // nearby list from the new coordinates.
                fork(currentAction, previousState).run {
                    previousState.copy(
                        logEntryLocationInfo = action.location,
                        nearByLocations = visitedLocationProvider.getVisitedNearbyLocations(
                            action.location.latitude, action.location.longitude
                        )
                    )
                }
            } else {
                previousState
            }
        }
        reducer {
            val currentAction = action
            if (currentAction is Action.UpdateLocationLatLng) {
                fork(currentAction, previousState).run {
                    // Keeps the current name and type and swaps in only the coordinates. The
                    // nearby list is then recomputed for the new point.
                    val updatedLocationInfo = previousState.logEntryLocationInfo
                        .copy(latitude = action.latitude, longitude = action.longitude)
                    previousState.copy(
                        logEntryLocationInfo = updatedLocationInfo,
                        nearByLocations = visitedLocationProvider.getVisitedNearbyLocations(
                            action.latitude, action.longitude
                        )
                    )
                }
            } else {
                previousState
            }
        }
        reducer {
            val currentAction = action
            if (currentAction is Action.UpdateLocationType) {
                fork(currentAction, previousState).run {
                    // Stores the type as a string, the same form that initialLocationInfo produces
                    // and that Save parses. The nearby list is left untouched because the
                    // coordinates do not change.
                    val updatedLocationInfo = previousState.logEntryLocationInfo
                        .copy(type = action.type.toString())
                    previousState.copy(logEntryLocationInfo = updatedLocationInfo)
                }
            } else {
                previousState
            }
        }
        reducer {
            val currentAction = action
            if (currentAction is Action.UpdateLocationName) {
                fork(currentAction, previousState).run {
                    // Stores the name exactly as given, with no trimming or check for blank text.
                    // The nearby list is not refreshed.
                    val updatedLocationInfo = previousState.logEntryLocationInfo
                        .copy(name = action.name)
                    previousState.copy(logEntryLocationInfo = updatedLocationInfo)
                }
            } else {
                previousState
            }
        }
        reducer {
            val currentAction = action
            if (currentAction is Action.Cancel) {
                fork(currentAction, previousState).run {
                    // Hands control to the args' cancel callback and leaves the state unchanged.
                    singleEffect("cancel") {
                        args.onCancel()
                    }
                    previousState
                }
            } else {
                previousState
            }
        }
        reducer {
            val currentAction = action
            if (currentAction is Action.Save) {
                fork(currentAction, previousState).run {
                    // Captured before the effect is built, so the effect works with the location
                    // as it stood when Save was dispatched.
                    val logEntryLocationInfo = previousState.logEntryLocationInfo
                    // The comparison relies on data class equality against a freshly built
                    // default. For example, a location edited to name "Home" at (0f, 0f) differs
                    // from the default, so it is reported with the name, null coordinates and the
                    // parsed type.
                    singleEffect("save_location") {
                        // Saving the untouched default location counts as cancelling.
                        if (logEntryLocationInfo == initialState().logEntryLocationInfo) {
                            args.onCancel()
                        } else {
                            // (0, 0) stands for no coordinates, as in the initial location info.
                            args.onNewLocationSelected(
                                LogEntryLocation(
                                    logEntryLocationInfo.name,
                                    (logEntryLocationInfo.latitude to logEntryLocationInfo.longitude).takeUnless { it == 0f to 0f },
                                    LocationType.fromString(logEntryLocationInfo.type),
                                )
                            )
                        }
                    }
                    // Saving does not change the state. Any follow-up happens through the args'
                    // callbacks.
                    previousState
                }
            } else {
                previousState
            }
        }
    }.build()
}
