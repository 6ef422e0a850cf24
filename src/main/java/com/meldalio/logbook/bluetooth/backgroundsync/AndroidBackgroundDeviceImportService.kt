/*
 * A foreground service that receives Bluetooth LE scan results through an intent and passes the
 * matched device addresses to BackgroundImportService for syncing. onCreate injects dependencies
 * and enters the foreground with an ongoing notification. It also launches a coroutine on the IO
 * scope that stops the service once the import service reports completion. For each start,
 * onStartCommand logs the intent, and handleIntent records the scan callback type and error code
 * as log values. It then either starts a sync or stops at once when there are no results. Below
 * API level O no results are read and nothing is synced.
 */
package com.meldalio.logbook.bluetooth.backgroundsync

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.common.notification.ChannelId
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import java.util.UUID
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch

class AndroidBackgroundDeviceImportService : Service() {

    @Inject
    lateinit var backgroundImportService: BackgroundImportService

    @Inject
    lateinit var ioCoroutineScope: IoCoroutineScope

    @Inject
    lateinit var resourceProvider: ResourceProvider

    private val localPushNotificationId = abs(UUID.randomUUID().hashCode())

    /**
     * This is built on first use, which is startForegroundService in onCreate after injection,
     * because building it needs resourceProvider.
     */
    private val localPushNotification: Notification by lazy { createForegroundNotification() }

    private fun attachLog(message: String, tagSuffix: String = "") {
        Log.i("ABDIS $tagSuffix", message)
    }

    private fun createForegroundNotification(): Notification {
        val message = resourceProvider.getString(R.string.connections_background_sync)
        val notificationIntent = Intent(this, MainActivity::class.java)
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code for
        // MainActivity, and FLAG_IMMUTABLE keeps its contents from being changed by whoever fires
        // it.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationId = ChannelId.THERAPY
        val builder = NotificationCompat.Builder(this, notificationId.channelName)
        builder.setAutoCancel(true)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(resourceProvider.getString(R.string.app_name))
            .setContentText(message)
            .setContentIntent(pendingIntent)

        return builder.build()
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Binding is not offered; the service is only ever started.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        attachLog("Start injection")
        // Injection must come before startForegroundService, whose lazy notification reads
        // resourceProvider, and before the coroutine, which uses the other two injected fields.
        Injector.appComponent.inject(this)
        attachLog("Injection done")
        startForegroundService()
        // This runs separately from onStartCommand, and when awaitCompletion returns, stop calls
        // stopSelf and ends the service even if more intents arrived meanwhile.
        ioCoroutineScope.launch {
            backgroundImportService.awaitCompletion()
            stop("Completed sync")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (startId == 1) {
            // Full intent, only needs to be logged once
            attachLog("onStartCommand: $startId, $flags, ${intent?.toFullString()}")
        } else {
            setLogKeyValue("SC", "onStartCommand: $startId, $flags")
        }
        val result = super.onStartCommand(intent, flags, startId)
        handleIntent(intent)
        return result
    }

    // Describes the intent with all extras, masking device addresses and names
    private fun Intent.toFullString(): String {
        val intent = this
        var result = intent.toString()
        val extras = intent.extras
        with(extras?.keySet()) {
            // Each extra is appended as key=value followed by a semicolon. For example, a value
            // containing 0A:1B:2C:3D:4E:5F is written with XX:XX:XX:XX:XX:XX, and text after
            // mDeviceName= becomes HIDDEN.
            this?.forEach { key ->
                result += "$key=${
                    intent.extras?.get(key).toString()
                        .replace("[a-fA-F0-9]{2}(:[a-fA-F0-9]{2}){5}".toRegex(), "XX:XX:XX:XX:XX:XX")
                        .replace("mDeviceName=[a-zA-Z0-9+-_.]*".toRegex(), "mDeviceName=HIDDEN")
                }; "
            }
        }
        return result
    }


    private fun startForegroundService() {
        startForeground(localPushNotificationId, localPushNotification)
    }

    private fun handleIntent(intent: Intent?) {
        // A null intent is treated as empty, so devices ends up null, and on API level O and above
        // the service stops with EMPTY_RESULT_LIST.
        val incomingIntent = intent ?: Intent()
        val bundle = incomingIntent.extras ?: Bundle()

        val devices = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The extra is accepted only when it is an ArrayList; its element types are not
            // checked here, and each element is first used as a ScanResult when it.device is read.
            val extraList = bundle.getSerializable(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT)
            @Suppress("UNCHECKED_CAST")
            if (extraList is ArrayList<*>) extraList as ArrayList<ScanResult> else null
        } else {
            null
        }?.toList()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // getInt returns 0 for a missing extra, which matches none of the constants and is
            // recorded by the else branch, for example as CO with value 0.
            when (val cbt = bundle.getInt(BluetoothLeScanner.EXTRA_CALLBACK_TYPE)) {
                ScanSettings.CALLBACK_TYPE_ALL_MATCHES ->
                    setLogKeyValue("CAM", "CALLBACK_ALL_MATCHES")
                ScanSettings.CALLBACK_TYPE_FIRST_MATCH ->
                    setLogKeyValue("CFM", "CALLBACK_FIRST_MATCH")
                ScanSettings.CALLBACK_TYPE_MATCH_LOST ->
                    setLogKeyValue("CML", "CALLBACK_MATCH_LOST")
                else -> setLogKeyValue("CO", cbt.toString())
            }

            when (val error = bundle.getInt(BluetoothLeScanner.EXTRA_ERROR_CODE)) {
                ScanCallback.SCAN_FAILED_ALREADY_STARTED ->
                    setLogKeyValue("EAS", "ERROR_ALREADY_STARTED")
                ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED ->
                    setLogKeyValue("EAR", "ERROR_APP_REG")
                ScanCallback.SCAN_FAILED_INTERNAL_ERROR ->
                    setLogKeyValue("EI", "ERROR_INTERNAL")
                ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED ->
                    setLogKeyValue("EU", "ERROR_UNSUPPORTED")
                else -> setLogKeyValue("EO", error.toString())
            }

            // A missing extra, a value that is not a list, and an empty list all end the service
            // here without any sync.
            if (devices.isNullOrEmpty()) {
                stop(message = "EMPTY_RESULT_LIST")
                return
            }
            // Only the Bluetooth addresses are passed on, in result order, and duplicate addresses
            // are not removed here.
            backgroundImportService.trySyncDevices(devices.map { it.device.address })
        }
    }

    override fun onDestroy() {
        attachLog("Service onDestroy")
        super.onDestroy()
    }

    private fun stop(message: String) {
        attachLog(message)
        stopSelf()
    }

    /**
     * Keys get the ABDIS prefix, the same one attachLog uses for its tag.
     */
    private fun setLogKeyValue(key: String, value: String) {
        Log.setValue("ABDIS $key", value)
    }
}
