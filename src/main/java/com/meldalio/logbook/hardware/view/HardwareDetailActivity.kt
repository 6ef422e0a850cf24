/*
 * Shows the details of one glucose meter passed in by the launching intent, and lets the user pair
 * it, remove it or open an ordering screen. onCreate reads the meter from EXTRA_METER_DATA and
 * shows either the usage layout or the activate layout, depending on whether the meter's MAC
 * address is active. If Bluetooth is off when the user activates, the code turns it on and sets
 * listenToBluetoothChanges. The receiver, registered only between onResume and onPause, then opens
 * the connection screen once STATE_ON arrives. Results from the connection and order screens
 * return through onActivityResult, which refreshes the layouts or the order button.
 */
package com.meldalio.logbook.hardware.view

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.android.views.CustomFontTextView
import com.meldalio.logbook.BaseActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.hardware.deviceactivation.ActiveHardwareDevices
import com.meldalio.logbook.hardware.glucometers.LeDevices
import com.meldalio.logbook.hardware.hardwaredata.GlucometerElement
import com.meldalio.logbook.hardware.ordering.AccuChekOrderActivity
import com.meldalio.logbook.hardware.ordering.RocheOrderStateUtil
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.views.MeldaLioToolBar
import com.meldalio.logbook.views.materialstextviews.MSBody
import com.meldalio.logbook.views.materialstextviews.MSButton

import javax.inject.Inject

class HardwareDetailActivity : BaseActivity() {

    @Inject
    internal lateinit var activeHardwareDevices: ActiveHardwareDevices
    
    @Inject
    internal lateinit var leDevices: LeDevices
    
    @Inject
    internal lateinit var rocheOrderStateUtil: RocheOrderStateUtil
    
    /**
     * Set in onCreate from the intent and replaced when the connection screen returns RESULT_OK;
     * its macAddress is the key for every active-state check and for removal.
     */
    private lateinit var glucometerElement: GlucometerElement
    /**
     * Set only when an activate tap had to switch Bluetooth on, and cleared in onPause, so a
     * Bluetooth change made elsewhere does not start pairing.
     */
    private var listenToBluetoothChanges: Boolean = false

    /**
     * Only STATE_ON acts; STATE_TURNING_ON, STATE_OFF and the ERROR default used when the extra is
     * missing match no branch and do nothing.
     */
    private val bluetoothStateChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (listenToBluetoothChanges && intent.getAction() == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                when (state) {
                    BluetoothAdapter.STATE_ON -> startSelectedDeviceActivity()
                }
            }
        }
    }

    override fun satisfyInjections(viewComponent: ViewComponent) {
        viewComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hardware_detail)

        // The intent must carry the meter under EXTRA_METER_DATA; manufacturer and model are
        // string resource ids resolved on the next two lines.
        glucometerElement = getIntent().getParcelableExtra<GlucometerElement>(EXTRA_METER_DATA)
        val deviceManufacturer = getString(glucometerElement.manufacturer)
        val deviceModel = getString(glucometerElement.model)

        setSupportActionBar(findViewById<MeldaLioToolBar>(R.id.toolbar))
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setHomeButtonEnabled(true)
        // The title joins the two resolved strings with one space, for example manufacturer "A"
        // and model "B" give "A B".
        getSupportActionBar()!!.setTitle(deviceManufacturer + " " + deviceModel)

        val bluetoothIcon = findViewById<CustomFontTextView>(R.id.bluetoothIcon)
        bluetoothIcon.setVisibility(if (glucometerElement.bluetoothCapable) View.VISIBLE else View.GONE)

        val deviceImage = findViewById<ImageView>(R.id.deviceImage)
        deviceImage.setImageResource(glucometerElement.imageResourceId)

        val description = findViewById<MSBody>(R.id.description)
        description.setText(glucometerElement.description)

        // Sent with the view event below, attaching the pair-now button name under the CTA text
        // key.
        val additionalTrackingValues = mapOf(Pair(CTA_TEXT_KEY, HARDWARE_BUTTON_PAIR_NOW))
    
        TrackingUtil.trackBGMeter("View device details", glucometerElement.id, additionalTrackingValues)

        // Exactly one of the usage and activate layouts ends up visible.
        val isActive = activeHardwareDevices.isDeviceActive(glucometerElement.macAddress)
        if (isActive) {
            findViewById<LinearLayout>(R.id.usageLayout).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.activateLayout).setVisibility(View.GONE)
        } else {
            findViewById<LinearLayout>(R.id.activateLayout).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.usageLayout).setVisibility(View.GONE)
        }

        initOrderButton()

        findViewById<MSButton>(R.id.activateButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activate()
            }
        })
        findViewById<MSButton>(R.id.deactivate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                deactivate()
            }
        })
    }

    /**
     * Shows the order button only when the meter is free to order and the injected order-state
     * helper allows it, otherwise hides it; it is called again after a successful order, so the
     * button can disappear once the helper's state changes.
     */
    private fun initOrderButton() {
        if (glucometerElement.isOrderForFree &&
                rocheOrderStateUtil.shouldReceiveRocheAds()) {
            findViewById<MSButton>(R.id.orderButton).setVisibility(View.VISIBLE)
            findViewById<MSButton>(R.id.orderButton).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    TrackingUtil.trackOpenOrderScreen("Order 1: Open order screen", "accuchek", "deviceList")

                    val intent = Intent(this@HardwareDetailActivity, AccuChekOrderActivity::class.java)
                    // With CLEAR_TOP, an order activity already in the task is reused and
                    // everything above it is closed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivityForResult(intent, AccuChekOrderActivity.REQUEST_ACCUCHEK_ACTIVITY_CODE)
                }
            })
        } else {
            findViewById<MSButton>(R.id.orderButton).setVisibility(View.GONE)
        }
    }

    /**
     * Treats -1 as "no model" and returns an empty string instead of resolving a resource.
     */
    private fun getDeviceModelName(modelId: Int): String {
        return if (modelId == -1) "" else getBaseContext().getString(modelId)
    }

    override fun onResume() {
        super.onResume()
        // Registration here and unregistration in onPause must stay paired, since
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        registerReceiver(bluetoothStateChangedReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(bluetoothStateChangedReceiver)
        // Drops a pending auto-start: if Bluetooth finishes turning on while the screen is paused,
        // no pairing starts and the user has to tap activate again.
        listenToBluetoothChanges = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            // The toolbar up arrow acts exactly like the back button.
            android.R.id.home -> { onBackPressed(); true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Has three outcomes: no adapter shows an error, a disabled adapter is switched on and pairing
     * waits for the receiver, and an enabled adapter starts pairing at once.
     */
    fun activate() {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null) {
            // device does not support bluetooth
            Toast.makeText(this, R.string.hardwareActivationBluetoothNotAvailable, Toast.LENGTH_LONG).show()
        } else if (!bluetoothAdapter.isEnabled()) {
            // bluetooth is not enabled
            listenToBluetoothChanges = true
            Toast.makeText(this, R.string.hardwareActivationTurningOnBluetooth, Toast.LENGTH_SHORT).show()
            // enable() returns before Bluetooth is on, so pairing is started later by
            // bluetoothStateChangedReceiver, not here.
            bluetoothAdapter.enable()
        } else {
            // everything is fine, start the device activation
            startSelectedDeviceActivity()
        }
    }

    /**
     * Removes the meter by MAC address from both the active list and the LE device store, then
     * reports RESULT_OK to the caller and closes.
     */
    fun deactivate() {
        activeHardwareDevices.removeActivatedDevice(glucometerElement.macAddress)
        leDevices.removeDevice(glucometerElement.macAddress)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == ACTIVATE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // update the view, device has been activated
            glucometerElement = intent!!.getParcelableExtra<GlucometerElement>(HardwareDetailActivity.EXTRA_METER_DATA)
            // Re-reads the active state instead of assuming that RESULT_OK means the meter is now
            // active.
            val isActive = activeHardwareDevices.isDeviceActive(glucometerElement.macAddress)
            findViewById<LinearLayout>(R.id.usageLayout).setVisibility(if (isActive) View.VISIBLE else View.GONE)
            findViewById<LinearLayout>(R.id.activateLayout).setVisibility(if (!isActive) View.VISIBLE else View.GONE)
        } else if (requestCode == AccuChekOrderActivity.REQUEST_ACCUCHEK_ACTIVITY_CODE && resultCode == Activity.RESULT_OK) {
            initOrderButton()
            // The order button is the anchor view, so the snackbar shows even if initOrderButton
            // has just hidden the button.
            Snackbar.make(findViewById<MSButton>(R.id.orderButton), R.string.deviceOrderingAccuChekFormNotificationSuccessTitle, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun startSelectedDeviceActivity() {
        // call the unified activity for glucose meter connection, pass on the meter data
        val intent = Intent(this, GlucometerConnectionActivity::class.java)
        // Passes on the current meter so the connection screen pairs the same MAC address that the
        // result handler checks.
        intent.putExtra(EXTRA_METER_DATA, glucometerElement)
        startActivityForResult(intent, ACTIVATE_REQUEST_CODE)

        TrackingUtil.trackBGMeter("Pairing device 1: Activated", glucometerElement.id)
    }

    companion object {
        val TAG: String = HardwareDetailActivity::class.java.getSimpleName()
        const val EXTRA_METER_DATA = "EXTRA_METER_DATA"
        const val HARDWARE_BUTTON_PAIR_NOW = "hardwareButtonPairNow"
        /**
         * Matched in onActivityResult to tell connection results apart from those of the order
         * screen.
         */
        private const val ACTIVATE_REQUEST_CODE = 10001
        private const val CTA_TEXT_KEY = "CTA text"
    }
}
