/*
 * Drives one Bluetooth glucometer through a serialized queue of GATT tasks. The queue first
 * connects, then on each connection prepares the device and requests records from the next
 * unsynced sequence number. Connection, disconnection and bonding events arrive through the
 * ConnectionListener callbacks. A connection triggers getNewData, which enqueues service
 * discovery, a serial-number read, three notification setups, a pause, the RACP indication setup
 * and finally the data request. A disconnect discards pending tasks and reconnects while the
 * device stays bonded. Registered listeners receive bonding and error events and are handed to the
 * data task.
 */
package com.meldalio.logbook.hardware.glucometers

import android.annotation.TargetApi
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.util.Log
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.util.MLog
import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.logbook.AppActivationObserver
import com.meldalio.logbook.hardware.deviceactivation.ActiveHardwareDevices
import com.meldalio.logbook.hardware.glucometers.glucometertasks.DelayTask
import com.meldalio.logbook.hardware.glucometers.glucometertasks.DiscoverServicesTask
import com.meldalio.logbook.hardware.glucometers.glucometertasks.GetDataTask
import com.meldalio.logbook.hardware.glucometers.glucometertasks.GlucometerTask
import com.meldalio.logbook.hardware.glucometers.glucometertasks.ReadSerialNumberTask
import com.meldalio.logbook.hardware.glucometers.glucometertasks.SetRACPtoIndicationTask
import com.meldalio.logbook.hardware.glucometers.glucometertasks.SetupCharacteristicNotificationTask
import com.meldalio.logbook.objectgraph.Injector
import java.util.UUID
import javax.inject.Inject

@TargetApi(18)
internal class GlucometerDevice(
        private val context: Context,
        private val bluetoothDevice: BluetoothDevice,
        private val deviceId: String
) : ConnectionListener {

    @Inject internal lateinit var activeHardwareDevices: ActiveHardwareDevices
    @Inject internal lateinit var appActivationObserver: AppActivationObserver
    @Inject internal lateinit var userPreferences : UserPreferences

    /**
     * Assigned by the connect task on the executor thread and read on other threads. Enqueueing
     * any GATT task, or calling dispose, before that assignment throws
     * UninitializedPropertyAccessException.
     */
    @Volatile private lateinit var bluetoothGatt: BluetoothGatt
    /**
     * Written by ReadSerialNumberTask and read later through the lambda given to GetDataTask.
     */
    @Volatile private lateinit var serialNumber: String

    private val deviceEventListeners = ArrayList<GlucometerDeviceEventListener>()
    private val communicationCallback: GlucometerCommunicationCallback = GlucometerCommunicationCallback(this, context)
    private val taskQueue: GlucometerTaskQueue

    /**
     * Injection runs first. The queue is then built around communicationCallback, which is already
     * initialised because its initializer is declared above this block.
     */
    init {
        Injector.getHardwareComponent().inject(this)
        taskQueue = GlucometerTaskQueue(communicationCallback)
    }

    fun registerGlucometerDeviceListener(listener: GlucometerDeviceEventListener) {
        deviceEventListeners.add(listener)
    }

    fun unregisterGlucometerDeviceListener(listener: GlucometerDeviceEventListener) {
        deviceEventListeners.remove(listener)
    }

    fun connect() {
        taskQueue.addTask(object : GlucometerTask("Connect") {
            override fun run() {
                try {
                    // autoConnect is true, so the connection may complete later, once the device
                    // is reachable. A null GATT is turned into an exception so it is reported
                    // through onError with code -1.
                    bluetoothGatt = bluetoothDevice.connectGatt(context.applicationContext, true, communicationCallback)
                            ?: throw NullPointerException()
                    MLog.i(TAG, "connecting to device: " + bluetoothDevice.name)
                } catch (e: NullPointerException) {
                    onError(e.stackTrace.toString(), -1)
                }

            }

            override fun onConnectionStateChange(status: Int, newState: Int) {
                super.onConnectionStateChange(status, newState)

                // The task stays at the head of the queue, blocking every later task, until the
                // state reaches connected. Other state changes do not finish it.
                if (newState == BluetoothGatt.STATE_CONNECTED) {
                    super.finish()
                }
            }
        })
    }

    override fun onDeviceConnected() {
        Log.d(TAG, "Device Connected.")
        getNewData()
    }

    private fun getNewData() {
        val activeDevice = Injector.getHardwareComponent().activeHardwareDevices.getActiveDevice(macAddress)

        // With no stored record for this device, the sync starts at sequence number 1.
        val lastSyncedSequenceNumber = if (activeDevice == null) 0 else activeDevice.lastSyncedSequenceNumber
        var nextSequenceNumber = lastSyncedSequenceNumber + 1

        // For GL50evo, a last sequence of 480 or more restarts the request at 1, so 480 gives 1
        // instead of 481. Other devices always continue at last + 1.
        if (deviceId == "GL50evo" && lastSyncedSequenceNumber >= BEURER_ITEM_LIMIT) {
            nextSequenceNumber = 1
        }

        // Three fixed bytes are followed by the sequence number, low byte first. toByte keeps the
        // low 8 bits, so 301 (0x012D) becomes 0x2D, 0x01, and values above 65535 lose their upper
        // bits.
        val getData = byteArrayOf(
                0x01.toByte(),
                0x03.toByte(), 0x01.toByte(),
                nextSequenceNumber.toByte(),
                (nextSequenceNumber shr 8).toByte()
        )
        getData(getData)
        MLog.d(TAG, "lastSyncedSequenceNumber: $lastSyncedSequenceNumber")
    }

    /**
     * Order matters because the queue runs tasks one at a time in insertion order. Services are
     * discovered before any characteristic is read or subscribed.
     */
    private fun prepareDeviceForReading() {
        discoverServices()
        readSerialNumber()
        setupNotification(GlucometerConstants.CHARACTERISTIC_BG_MEASUREMENT_UUID)
        setupNotification(GlucometerConstants.CHARACTERISTIC_BG_CONTEXT_UUID)
        setupNotification(GlucometerConstants.CHARACTERISTIC_Record_Access_Control_Point_UUID)
        // Short pause between the notification setup and the RACP indication setup.
        taskQueue.addTask(DelayTask())
        setRACPtoIndication()
    }

    fun discoverServices() {
        taskQueue.addTask(DiscoverServicesTask(bluetoothGatt))
    }

    fun readSerialNumber() {
        taskQueue.addTask(ReadSerialNumberTask(bluetoothGatt, { serialNumber = it }))
    }

    override fun onDeviceDisconnected() {
        Log.d(TAG, "Device disconnected.")
        // Pending tasks are dropped and the GATT handle is closed. Only a still-bonded device gets
        // a fresh connect, which replaces bluetoothGatt.
        taskQueue.clear()
        bluetoothGatt.close()

        if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) {
            connect()
        }
    }

    override fun onDeviceBonded() {
        // Iterating a copy lets a listener unregister itself during the callback without a
        // ConcurrentModificationException.
        val listeners = ArrayList(deviceEventListeners)
        MLog.d(TAG, String.format("DEVICE BONDED. Bonding state bonded: %b", bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED))
        for (listener in listeners) {
            listener.onDeviceBonded()
        }
    }

    override fun onDeviceBondingCancelled() {
        Log.d(TAG, "Device bonding cancelled.")
        TrackingUtil.trackBGMeter("Pairing device: Error", deviceId)
        val listeners = ArrayList(deviceEventListeners)
        for (listener in listeners) {
            listener.onError()
        }
    }

    override fun onDeviceBondingStarted() {}

    private fun setRACPtoIndication() {
        taskQueue.addTask(SetRACPtoIndicationTask(bluetoothGatt))
    }

    private fun getData(getDataMessage: ByteArray) {
        prepareDeviceForReading()
        // The background flag is sampled now, at enqueue time. The MAC address and serial number
        // are passed as lambdas, so GetDataTask reads them when it runs, after
        // ReadSerialNumberTask has set the serial. The live listener list is handed over, not a
        // copy.
        val appInBackground = appActivationObserver.isAppInBackground
        taskQueue.addTask(GetDataTask(getDataMessage, bluetoothGatt, deviceEventListeners,
                activeHardwareDevices, deviceId, context, { macAddress }, appInBackground, { serialNumber }))
    }

    fun setupNotification(characteristicId: UUID) {
        taskQueue.addTask(SetupCharacteristicNotificationTask(characteristicId, bluetoothGatt))
    }

    val name: String?
        get() = bluetoothDevice.name

    val macAddress: String
        get() = bluetoothDevice.address

    /**
     * Stops callbacks, drops listeners and pending tasks, then disconnects and closes the GATT
     * handle. It requires that the connect task has already assigned bluetoothGatt.
     */
    fun dispose() {
        communicationCallback.dispose()
        deviceEventListeners.clear()
        taskQueue.clear()
        bluetoothGatt.disconnect()
        bluetoothGatt.close()
    }

    companion object {

        /**
         * Sequence-number threshold at which a GL50evo request wraps back to 1.
         */
        private const val BEURER_ITEM_LIMIT = 480
        private const val TAG = "GlucometerDevice"
    }
}
