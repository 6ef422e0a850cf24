/*
 * Lets the user choose and name a log entry's location by tapping a map, picking from a list of
 * nearby places, or choosing a type icon. Taps, clicks and typed text become actions dispatched to
 * a retained view model, whose state flows back to drive the marker, camera, name field, type icon
 * and nearby list. The map is requested only once state reports location permission as granted,
 * and the first map callback asks for the initial location. Both bindings run in a scope started
 * with the view and cancelled when it stops, set up in onCreate right after injection. Save, close
 * and back press each remove the map child fragment before dispatching to the view model.
 */
package com.meldalio.logbook.feature.location

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.meldalio.android.domain.LogEntryLocationInfo
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionDestinationArgs
import com.meldalio.logbook.feature.location.EditLocationViewModel.Action
import com.meldalio.logbook.feature.location.EditLocationViewModel.Action.UpdateLocation
import com.meldalio.logbook.feature.location.EditLocationViewModel.Action.UpdateLocationName
import com.meldalio.logbook.feature.location.EditLocationViewModel.Action.UpdateLocationType
import com.meldalio.logbook.feature.location.databinding.FragmentEditLocationBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class EditLocationFragment : Fragment(R.layout.fragment_edit_location) {

    private val binding: FragmentEditLocationBinding by viewBinding(FragmentEditLocationBinding::bind)

    private var map: GoogleMap? = null

    /**
     * This callback can fire again whenever the view restarts and the map is requested anew, so
     * isFirstMap makes ShowInitialLocation go out only for the first map; later calls just swap
     * the reference and re-attach the click listener.
     */
    private val onMapReadyCallback = OnMapReadyCallback { googleMap ->
        val isFirstMap = map == null
        map = googleMap

        showLocationButtonOnMapForAnyLocationPermissionGranted()

        // A tap picks a raw point: the type falls back to UNKNOWN, coordinates are narrowed from
        // Double to Float, and the name field is cleared, which in turn sends
        // UpdateLocationName("") through the debounced text flow.
        googleMap.setOnMapClickListener { latLng ->
            viewModel.dispatch(Action.UpdateLocationType(LocationType.UNKNOWN))
            viewModel.dispatch(Action.UpdateLocationLatLng(latLng.latitude.toFloat(), latLng.longitude.toFloat()))
            setLocationNameEditTextIfChanged("")
        }

        if (isFirstMap) viewModel.dispatch(Action.ShowInitialLocation)
    }

    /**
     * One marker is kept and moved rather than adding a new marker for every selection.
     */
    private var currentSelection: Marker? = null
    private val adapter = LocationAdapter(::onLocationClicked)

    private fun moveCameraToMarker(locationInfo: LogEntryLocationInfo) {
        // A location at exactly 0,0 counts as not set, so neither marker nor camera moves; a place
        // at 0.0, 0.5 would still be shown.
        if (locationInfo.latitude == 0F && locationInfo.longitude == 0F) return

        val latLng = LatLng(locationInfo.latitude.toDouble(), locationInfo.longitude.toDouble())

        // If the map is not ready yet, the update is dropped and only a later state emission will
        // place the marker.
        map?.let { map ->
            if (currentSelection != null) {
                currentSelection?.position = latLng
            } else {
                val markerOptions = MarkerOptions().position(latLng)
                currentSelection = map.addMarker(markerOptions)
            }

            val cameraUpdate: CameraUpdate = newLatLngZoom(latLng, DEFAULT_MAP_ZOOM)
            map.moveCamera(cameraUpdate)
        }
    }

    /**
     * Called by the adapter for a nearby place; a place without a name leaves whatever the user
     * typed untouched.
     */
    private fun onLocationClicked(newLocation: LogEntryLocationInfo) {
        viewModel.dispatch(UpdateLocation(newLocation))
        newLocation.name?.let { name ->
            setLocationNameEditTextIfChanged(name)
        }
    }

    /**
     * Skipping setText when the text already matches stops the state echo of a typed name from
     * resetting the cursor and emitting a fresh text change.
     */
    private fun setLocationNameEditTextIfChanged(locationName: String) {
        if (customLocationEditText.text.contentEquals(locationName)) return
        customLocationEditText.setText(locationName)
    }

    internal lateinit var viewModel: RetainedViewModel<EditLocationViewModel>
    internal lateinit var rootDestination: CoordinatorDestination<LocationPermissionCoordinator, LocationPermissionDestinationArgs>

    /**
     * These views are looked up from the binding on first use, so they must not be touched before
     * the view is created.
     */
    private val locationTypePicker: HorizontalScrollView by lazy { binding.activityLocationTypePicker }
    private val customLocationIcon: ImageView by lazy { binding.locationIcon }
    private val customLocationEditText: AppCompatEditText by lazy { binding.locationnameEdittext }
    private val cancelButton: ImageView by lazy { binding.locationCancel }
    private val recyclerView: RecyclerView by lazy { binding.nearbyLocationsList }

    private fun bindActions(scope: CoroutineScope) = with(scope) {
        // Only text that has stayed unchanged for 500 ms is sent, so typing "Cafe" quickly yields
        // one UpdateLocationName("Cafe"), and equal consecutive values are dropped.
        customLocationEditText.textChanges()
            .debounce(DEBOUNCE_TIME_MS)
            .map { it.toString() }
            .distinctUntilChanged()
            .map { UpdateLocationName(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)

        // The map fragment is removed before Save is dispatched.
        binding.menuSave.throttledClicks()
            .onEach {
                removeMapFragment()
                viewModel.dispatch(Action.Save)
            }
            .launchIn(this)

        // Clears the chosen place back to an unknown, unnamed location.
        cancelButton.throttledClicks()
            .onEach {
                viewModel.dispatch(UpdateLocationType(LocationType.UNKNOWN))
                viewModel.dispatch(UpdateLocationName(""))
            }
            .launchIn(this)

        customLocationIcon.throttledClicks()
            .onEach {
                locationTypePicker.isVisible = true
            }
            .launchIn(this)

        // Each child of the picker carries its location type as its tag
        val frameLayout = locationTypePicker.getChildAt(0) as ViewGroup
        // Every picker child must carry a String tag, otherwise the cast inside the click mapping
        // throws.
        for (i in 0 until frameLayout.childCount) {
            val imageView = frameLayout.getChildAt(i) ?: throw IndexOutOfBoundsException()
            imageView.throttledClicks()
                .map { LocationType.fromString(imageView.tag as String) }
                .onEach {
                    viewModel.dispatch(UpdateLocationType(it))
                    locationTypePicker.isVisible = false
                }
                .launchIn(this)
        }
    }

    private fun bindState(scope: CoroutineScope) {
        with(scope) {
            // False values are filtered out and repeats dropped, so the map is requested at most
            // once per view start, at the first granted state.
            viewModel.state.map { it.locationPermissionsGranted }
                .filter { it }
                .distinctUntilChanged()
                .onEach {
                    getMapFragment().getMapAsync(onMapReadyCallback)
                }
                .launchIn(this)

            // Runs for every state that reaches it, so the camera snaps back to the selected
            // location each time.
            viewModel.state.map { it.logEntryLocationInfo }
                .onEach { logEntryLocation ->
                    moveCameraToMarker(logEntryLocation)
                    logEntryLocation.name?.let { setLocationNameEditTextIfChanged(it) }
                }
                .launchIn(this)

            viewModel.state.map { LocationType.fromString(it.logEntryLocationInfo.type) }
                .onEach { locationType ->
                    customLocationIcon.setImageResource(locationType.drawableRes)
                }
                .launchIn(this)


            // Comparing lists keeps the adapter from being reset when unrelated state fields
            // change.
            viewModel.state.map { it.nearByLocations }
                .distinctUntilChanged()
                .onEach { nearByLocations ->
                    adapter.setLocationList(nearByLocations)
                }.launchIn(this)
        }
    }

    /**
     * Throws if the view with id map is not a SupportMapFragment.
     */
    private fun getMapFragment() =
        childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

    /**
     * Either fine or coarse permission is enough to show the my-location button; with no map yet,
     * nothing happens.
     */
    private fun showLocationButtonOnMapForAnyLocationPermissionGranted() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            map?.isMyLocationEnabled = true
        }
    }

    /**
     * Can be reached from save, close and back; the isAdded check keeps a second call from
     * removing the fragment again, while the commit is still issued.
     */
    internal fun removeMapFragment() {
        getMapFragment().parentFragmentManager.beginTransaction().apply {
            if (getMapFragment().isAdded) {
                remove(getMapFragment())
            }
            commit()
        }
    }

    /**
     * Arguments for opening this destination, including callbacks for cancelling, receiving a
     * chosen location and requesting permissions with a result.
     */
    data class Args(
        val currentLocation: LogEntryLocation?,
        val onCancel: () -> Unit,
        val onNewLocationSelected: (LogEntryLocation) -> Unit,
        val requestLocationPermissions: (onResult: (Boolean) -> Unit) -> Unit
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(EditLocationFragment::class, true) {
        /**
         * Delay in milliseconds that the name field must stay unchanged before its text is
         * dispatched.
         */
        private const val DEBOUNCE_TIME_MS = 500L
        /**
         * Zoom level used each time the camera moves to the selected location.
         */
        private const val DEFAULT_MAP_ZOOM = 15F
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                LocationFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as LocationFragmentInjector).inject(this)
        // The block runs again on every view start, so the flows are collected afresh each time
        // the view becomes visible.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions(this)
            bindState(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.adapter = adapter
        binding.toolbarView.apply {
            adjustToolbar(ToolbarData(navigationIcon = ToolbarData.NavigationIcon.Close()))
            setNavigationOnClickListener {
                removeMapFragment()
                viewModel.dispatch(Action.Cancel)
            }
        }
        // Tied to viewLifecycleOwner, so the callback is dropped with the view; while enabled it
        // takes the place of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    removeMapFragment()
                    viewModel.dispatch(Action.Cancel)
                }
            }
        )
        // The toolbar takes the top inset and the nearby list the bottom one, so neither sits
        // under the system bars.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.toolbarView.updatePadding(top = top)
            binding.nearbyLocationsList.updatePadding(bottom = bottom)
        }
    }
}
