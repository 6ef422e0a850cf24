/*
 * Lets the user choose or edit a log entry's location on a map and hands the result back to the
 * calling activity. onCreate reads the incoming location from intent extras into oldLocationInfo
 * and copies it into the working locationInfo. It then wires the name field, the icon picker and
 * the reset button, and requests the map through the location permission coordinator. Once the map
 * is ready, map taps and list-row taps move a single marker, overwrite locationInfo, and reload
 * nearby visited locations into the adapter. Saving copies the typed name into locationInfo and
 * returns all four fields under the same extra keys that were read at start.
 */
package com.meldalio.logbook.editentry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.meldalio.android.domain.LogEntryLocationInfo
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.getCoordinator
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator
import com.meldalio.logbook.databinding.ActivityLocationBinding
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.util.CommonUtil
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject

class EditLocationActivity : AppCompatActivity(R.layout.activity_location), OnMapReadyCallback {

    private val binding by viewBinding(ActivityLocationBinding::bind)

    private lateinit var mapFragment: MapFragment
    /**
     * Backing list for LocationAdapter, read by position; setLocationList replaces its whole
     * content.
     */
    private val locationList: ArrayList<LogEntryLocationInfo> = ArrayList()
    private lateinit var adapter: LocationAdapter
    private lateinit var customLocationIcon: TextView
    private lateinit var customLocationEditText: EditText
    private lateinit var locationTypePicker: ViewGroup
    /**
     * Type stored and shown when a map tap picks an arbitrary point, since such a point has no
     * known location type.
     */
    private val unknownIconIdentifier = "UNKNOWN"
    private var map: GoogleMap? = null
    /**
     * The one marker on the map; it stays null until onMapReady finds a stored position or the
     * user taps the map for the first time.
     */
    private var currentSelection: Marker? = null
    private var userLocation: LatLng? = null

    /**
     * oldLocationInfo keeps the values passed in and is only read after onCreate, by the reset
     * button. locationInfo is the working copy that the map, the list and the icon picker change,
     * and that saveAndFinish returns.
     */
    private lateinit var oldLocationInfo: LogEntryLocationInfo
    private lateinit var locationInfo: LogEntryLocationInfo

    @Inject
    internal lateinit var visitedLocationProvider: VisitedLocationProvider

    @Inject
    internal lateinit var userPreferences: UserPreferences

    @Inject
    internal lateinit var rootDestination: CoordinatorDestination<LocationPermissionCoordinator, EmptyDestinationArgs>

    private lateinit var locationPermissionCoordinator: LocationPermissionCoordinator

    /**
     * After the default back handling, the map fragment is removed from the framework fragment
     * manager, matching what the home and save menu actions do.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        fragmentManager.beginTransaction().remove(mapFragment).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((Injectors as InjectorStore).get(
            InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent).inject(this)
        binding.toolbarView.adjustToolbar(ToolbarData(navigationIcon = ToolbarData.NavigationIcon.Close()))

        setSupportActionBar(binding.toolbarView)

        // The navigation root is attached to activity_location_root using the injected
        // rootDestination, so the inject call above must run first; the coordinator obtained here
        // gates the map request at the end of onCreate.
        locationPermissionCoordinator = NavigationRoot.attach(
            this,
            R.id.activity_location_root,
            rootDestination
        ).getCoordinator()

        val extras = intent.extras

        // Without extras, every field keeps the LogEntryLocationInfo defaults. With extras, a
        // missing coordinate key gives 0f and a missing text key gives an empty string, so a
        // caller that passes no coordinates leads onMapReady to add no marker.
        oldLocationInfo = LogEntryLocationInfo()
        extras?.let {
            oldLocationInfo.latitude = it.getFloat("EXTRA_LOCATION_CURRENT_LATITUDE", 0.0F)
            oldLocationInfo.longitude = it.getFloat("EXTRA_LOCATION_CURRENT_LONGITUDE", 0.0F)
            oldLocationInfo.name = it.getString("EXTRA_LOCATION_CURRENT_NAME", "")
            oldLocationInfo.type = it.getString("EXTRA_LOCATION_CURRENT_TYPE", "")
        }

        // The fields are copied one by one, so edits to locationInfo leave oldLocationInfo
        // untouched. Sharing one instance would make the reset button restore nothing.
        locationInfo = LogEntryLocationInfo()
        locationInfo.latitude = oldLocationInfo.latitude
        locationInfo.longitude = oldLocationInfo.longitude
        locationInfo.name = oldLocationInfo.name
        locationInfo.type = oldLocationInfo.type

        customLocationEditText = findViewById(R.id.locationname_edittext)
        customLocationEditText.setText(locationInfo.name)
        customLocationIcon = findViewById(R.id.locationIcon)
        locationTypePicker = findViewById(R.id.activity_location_typePicker)
        customLocationIcon.text = CommonUtil.getIconForString(this, locationInfo.type)
        customLocationIcon.setOnClickListener {
            locationTypePicker.setVisibility(View.VISIBLE)
        }
        // Each child of the picker's first child is expected to be a TextView whose text is the
        // icon glyph and whose tag is the type string. A child with a non-String tag throws on the
        // cast when it is tapped.
        val iconpicker = locationTypePicker.getChildAt(0) as ViewGroup
        iconpicker.children.forEach { it ->
            it.setOnClickListener { view ->
                customLocationIcon.setText((view as TextView).getText())
                locationInfo.type = view.tag as String
                locationTypePicker.setVisibility(View.GONE)
            }
        }
        // Reset restores the name field, the icon, all four locationInfo fields and the marker
        // position if a marker exists. It does not move the camera or reload the nearby list.
        val reset = findViewById<View>(R.id.locationCancel)
        reset.setOnClickListener {
            customLocationEditText.setText(oldLocationInfo.name)
            customLocationIcon.text = CommonUtil.getIconForString(this, oldLocationInfo.type)
            // Reset current state to given values.
            locationInfo.latitude = oldLocationInfo.latitude
            locationInfo.longitude = oldLocationInfo.longitude
            locationInfo.name = oldLocationInfo.name
            locationInfo.type = oldLocationInfo.type
            currentSelection?.position = LatLng(oldLocationInfo.latitude.toDouble(), oldLocationInfo.longitude.toDouble())
        }
        (reset.background.current.mutate() as GradientDrawable).setColor(ContextCompat.getColor(this, R.color.ui_grey_75))
        adapter = LocationAdapter()
        val listView = findViewById<RecyclerView>(R.id.activity_location_listview)
        listView.layoutManager = LinearLayoutManager(this).apply {
            this.orientation = LinearLayoutManager.VERTICAL
        }
        listView.adapter = adapter
        mapFragment = fragmentManager.findFragmentById(R.id.map) as MapFragment
        // getMapAsync is passed inside the callback given to the permission coordinator, so map,
        // marker and list setup wait for that callback. The isMyLocationEnabled call in onMapReady
        // relies on that permission.
        locationPermissionCoordinator.onLocationPermissionNeeded(
            getString(R.string.errorPermissionLocationPicker),
            { mapFragment.getMapAsync(this) }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Only the exact pair (0, 0) counts as "no position". For example, latitude 0f with
        // longitude 12.5f still places a marker and zooms to level 15 around it.
        if (locationInfo.latitude != 0f || locationInfo.longitude != 0f) {
            userLocation = LatLng(locationInfo.latitude.toDouble(), locationInfo.longitude.toDouble())

            currentSelection = map!!.addMarker(MarkerOptions().position(userLocation!!))
            map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(userLocation!!, 15f))
            customLocationEditText.setText(locationInfo.name)
            adapter.setLocationList(
                visitedLocationProvider.getVisitedNearbyLocations(
                    currentSelection!!.position.latitude.toFloat(),
                    currentSelection!!.position.longitude.toFloat()
                )
            )
        }
        // My-location display is turned on whether or not a stored position exists.
        map!!.isMyLocationEnabled = true
        // A tap moves the existing marker or creates the first one. In both branches the name is
        // cleared, the type is set to UNKNOWN, the tapped coordinates are stored as Float
        // (narrowed from Double), and the list is reloaded around the tapped point.
        map!!.setOnMapClickListener { latlng ->
            if (currentSelection != null) {
                currentSelection!!.position = latlng
                customLocationEditText.setText("")
                customLocationIcon.text = CommonUtil.getIconForString(this, unknownIconIdentifier)
                locationInfo.name = ""
                locationInfo.type = unknownIconIdentifier
                locationInfo.latitude = latlng.latitude.toFloat()
                locationInfo.longitude = latlng.longitude.toFloat()

                adapter.setLocationList(
                    visitedLocationProvider.getVisitedNearbyLocations(
                        currentSelection!!.position.latitude.toFloat(),
                        currentSelection!!.position.longitude.toFloat()
                    )
                )
            } else {
                currentSelection = googleMap.addMarker(MarkerOptions().position(latlng))
                customLocationEditText.setText("")
                customLocationIcon.text = CommonUtil.getIconForString(this, unknownIconIdentifier)
                locationInfo.name = ""
                locationInfo.type = unknownIconIdentifier
                locationInfo.latitude = latlng.latitude.toFloat()
                locationInfo.longitude = latlng.longitude.toFloat()

                adapter.setLocationList(
                    visitedLocationProvider.getVisitedNearbyLocations(
                        latlng.latitude.toFloat(),
                        latlng.longitude.toFloat()
                    )
                )
            }
        }
    }

    /**
     * Home and save both remove the map fragment before finishing. Home finishes without calling
     * setResult, so the caller gets no data from this path.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            fragmentManager.beginTransaction().remove(mapFragment).commit()
            finish()
            true
        }
        R.id.action_save -> {
            fragmentManager.beginTransaction().remove(mapFragment).commit()
            saveAndFinish()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The name is read from the text field only here, so typed edits are picked up at save time.
     * Type and coordinates are already in locationInfo from the picker, map or list. The extras
     * use the same keys read in onCreate, so the caller can read them back the same way.
     */
    private fun saveAndFinish() {
        locationInfo.name = customLocationEditText.text.toString()

        val data = Intent()
        data.putExtra("EXTRA_LOCATION_CURRENT_LATITUDE", locationInfo.latitude)
        data.putExtra("EXTRA_LOCATION_CURRENT_LONGITUDE", locationInfo.longitude)
        data.putExtra("EXTRA_LOCATION_CURRENT_NAME", locationInfo.name)
        data.putExtra("EXTRA_LOCATION_CURRENT_TYPE", locationInfo.type)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Inner class, so it reads and changes the activity's locationList, marker, map and working
     * locationInfo directly.
     */
    internal inner class LocationAdapter : RecyclerView.Adapter<LocationAdapter.MyHolder>() {
        fun getItem(i: Int): Any {
            return locationList[i]
        }

        override fun getItemCount(): Int {
            return locationList.size
        }

        /**
         * Tapping a row copies that location's four fields into locationInfo, moves the marker and
         * pans the camera without changing zoom. It then replaces the list with locations near the
         * new position, which rebinds this very list.
         */
        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            val location = getItem(position) as LogEntryLocationInfo
            val icon = CommonUtil.getIconForString(this@EditLocationActivity, location.type)
            holder.locationText.text = location.name
            holder.locationIcon.text = icon
            holder.itemView.setOnClickListener {
                currentSelection!!.setPosition(LatLng(location.latitude.toDouble(), location.longitude.toDouble()))
                customLocationEditText.setText(location.name)
                customLocationIcon.text = icon
                locationInfo.latitude = location.latitude
                locationInfo.longitude = location.longitude
                locationInfo.name = location.name
                locationInfo.type = location.type
                map!!.moveCamera(CameraUpdateFactory.newLatLng(currentSelection!!.position))
                adapter.setLocationList(
                    visitedLocationProvider.getVisitedNearbyLocations(
                        currentSelection!!.position.latitude.toFloat(),
                        currentSelection!!.position.longitude.toFloat()
                    )
                )
            }
        }

        /**
         * The row layout reuses the id locationname_edittext for its name view, looked up here as
         * a TextView.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            val inflater = this@EditLocationActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.location_list_element, parent, false)
            val myHolder = MyHolder(view)
            myHolder.locationIcon = view.findViewById(R.id.locationIcon)
            myHolder.locationText = view.findViewById(R.id.locationname_edittext)
            return myHolder
        }

        /**
         * The list is cleared and refilled in place rather than reassigned, because the adapter
         * reads locationList by position. notifyDataSetChanged then rebinds every row.
         */
        fun setLocationList(list: List<LogEntryLocationInfo>) {
            locationList.clear()
            locationList.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Both views are set in onCreateViewHolder right after the holder is built, before any
         * bind reads them.
         */
        inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            lateinit var locationIcon: TextView
            lateinit var locationText: TextView
        }
    }
}
