/*
 * Runs the search feature's screen flow: on start it opens the search screen, which can open a
 * single filter screen, and from there nested filter screens, a location-permission request and a
 * permanently-denied message. Each screen gets its own AssumableFutureLocation from the navigator,
 * and the callbacks in its args finish that location and choose what opens next. The
 * filterLocation field keeps a second filter screen from opening while one is pending or shown.
 * Permission outcomes are pushed into locationPermissionResultFlow, which the filter screen
 * receives in its args.
 */
package com.meldalio.logbook.feature.search.navigation

import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.os.permissions.appSettings
import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionMessageViewProvider
import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionRationaleCoordinator
import com.meldalio.logbook.feature.search.ui.SearchFragment
import com.meldalio.logbook.feature.search.ui.filter.SearchFilterFragment
import com.meldalio.logbook.feature.search.ui.filter.SearchNestedFilterFragment
import com.meldalio.ui.components.messageview.navigation.MessageView
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SearchCoordinator(
    private val locationPermissionMessageViewProvider: LocationPermissionMessageViewProvider,
) : Coordinator<SearchCoordinator.Args>() {

    /**
     * Host-supplied callbacks; onRequestLocationAccess only builds the GoToParams, and
     * requestLocationAccess navigates to them.
     */
    data class Args(
        val onLogEntryDetails: (ReadonlyEntryId, (EditEntryResult) -> Unit) -> Unit,
        val onFixIncompletePenInjection: (ReadonlyEntryId) -> Unit,
        val onBack: () -> Unit,
        val onSubscribeToPro: () -> Unit,
        val onRequestLocationAccess: (
            onPermissionRejected: () -> Unit,
            onPermissionGranted: () -> Unit,
            onFinish: () -> Unit,
        ) -> GoToParams<*>,
    ) : DestinationArgs

    /**
     * replay = 1 keeps the latest result for a filter screen that subscribes after it was emitted;
     * DROP_OLDEST lets tryEmit always succeed without suspending.
     */
    val locationPermissionResultFlow =
        MutableSharedFlow<LocationPermissionRationaleCoordinator.LocationPermissionResult>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    /**
     * Non-null while a filter screen opened by goToFilter is live; cleared by its finish listener
     * or by the callbacks that leave it.
     */
    private var filterLocation: Location? = null

    private fun goToSearch() {
        val location = AssumableFutureLocation()
        // No replay here, so an edit result emitted while nothing collects is not kept.
        val editResultFlow = MutableSharedFlow<EditEntryResult>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
        navigator.goToInternal(
            SearchFragment,
            location,
            SearchFragment.Args(
                { id ->
                    args.onLogEntryDetails(id, { editResultFlow.tryEmit(it) })
                },
                { id ->
                    args.onFixIncompletePenInjection(id)
                },
                ::goToFilter,
                args.onBack,
                editResultFlow.asSharedFlow(),
                args.onSubscribeToPro,
            )
        )
    }

    override fun onStart() {
        super.onStart()
        goToSearch()
    }

    internal fun goToFilter() {
        // Guards against a double call, such as two quick filter taps, opening two filter screens.
        val currentlyInTheProcessOfSwitchingToFilter = filterLocation != null
        if (currentlyInTheProcessOfSwitchingToFilter) return

        // Drops the previous permission result so a newly opened filter screen does not replay a
        // stale one.
        locationPermissionResultFlow.resetReplayCache()

        // When the coordinator's location is not ACTIVE, nothing opens and filterLocation stays
        // null, so a later call can try again.
        val isActive = navigator.location.state == Location.State.ACTIVE
        val newFilterLocation = if (!isActive) null
        else {
            val location = AssumableFutureLocation()
            navigator.goToInternal(
                SearchFilterFragment,
                location,
                SearchFilterFragment.Args(
                    { type ->
                        location.finishLocation()
                        // Clearing the field lets the nested screen's callback call goToFilter
                        // without hitting the guard.
                        filterLocation = null
                        goToNestedFilter(type)
                    },
                    {
                        // The filter screen closes before the request. Every outcome clears
                        // filterLocation before reopening it. A rejection shows the
                        // permanently-denied message first, and closing that message reopens the
                        // filter.
                        location.finishLocation()
                        requestLocationAccess(
                            {
                                filterLocation = null
                                showLocationPermanentlyDenied { goToFilter() }
                            },
                            {
                                filterLocation = null
                                goToFilter()
                            },
                            {
                                filterLocation = null
                                goToFilter()
                            },
                        )
                    },
                    locationPermissionResultFlow,
                )
            )
        }
        // Clears the field however the screen finishes, including when it is closed without using
        // a callback.
        newFilterLocation?.addOnFinishedListener { filterLocation = null }
        filterLocation = newFilterLocation
    }

    private fun requestLocationAccess(
        onRejected: () -> Unit,
        onGranted: () -> Unit,
        onFinish: () -> Unit,
    ) {
        navigator.goTo(
            args.onRequestLocationAccess(
                {
                    onRejected()
                    // Order matters: onRejected or onGranted reopens the filter screen first,
                    // which also resets the replay cache. The result is emitted after that, so
                    // replay keeps it for the new screen.
                    locationPermissionResultFlow.tryEmit(LocationPermissionRationaleCoordinator.LocationPermissionResult.Rejected)
                },
                {
                    onGranted()
                    locationPermissionResultFlow.tryEmit(LocationPermissionRationaleCoordinator.LocationPermissionResult.Granted)
                },
                { onFinish() },
            )
        )
    }

    /**
     * The first action opens app settings and then closes the message. The second runs onClose and
     * then closes it.
     */
    private fun showLocationPermanentlyDenied(onClose: () -> Unit) {
        val location = AssumableFutureLocation()
        navigator.goToInternal(
            MessageView,
            location,
            locationPermissionMessageViewProvider.permanentlyDeniedFor(
                {
                    navigator.goTo(appSettings)
                    location.finishLocation()
                },
                {
                    onClose()
                    location.finishLocation()
                },
            )
        )
    }

    private fun goToNestedFilter(filterType: SearchNestedFilterFragment.Args.Type) {
        val location = AssumableFutureLocation()
        navigator.goToInternal(
            SearchNestedFilterFragment,
            location,
            SearchNestedFilterFragment.Args(
                filterType,
                {
                    // This callback returns to a new filter screen. The second one only closes the
                    // nested screen and does not reopen the filter.
                    location.finishLocation()
                    goToFilter()
                },
                {
                    location.finishLocation()
                }
            )
        )
    }
}
