/*
 * Runs one foreground session per BLE device, keyed by its MAC address, through a foreground
 * runner bound to BleBackgroundSyncService. A caller starts a session, may update its notification
 * once device details are known, and stops it with the same address. Each call wraps the address
 * in a new MacAddressTag, so the runner can match calls to sessions. Every start or update builds
 * a fresh non-dismissible notification on the connections channel, and it names the device when
 * one is given.
 */
package com.meldalio.logbook.feature.sync.device.service

import com.meldalio.foreground.AddressableNotification
import com.meldalio.foreground.AndroidServiceForegroundRunner
import com.meldalio.foreground.ForegroundTag
import com.meldalio.foreground.NotificationDestination
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.device.api.type.BloodPressureMonitor
import com.meldalio.logbook.common.device.api.type.BodyWeightScale
import com.meldalio.logbook.common.device.api.type.Pen
import com.meldalio.logbook.common.device.api.type.Pump
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.feature.sync.device.internal.log
import com.meldalio.logbook.feature.sync.device.internal.obfuscate
import com.meldalio.notification.api.autoCancelable
import com.meldalio.notification.api.bigText
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.nonDismissible
import com.meldalio.notification.api.text
import com.meldalio.notification.api.title
import com.meldalio.resources.tools.ResourceProvider

@Deprecated("Once the Permanent foreground service is enabled for everybody and not based on a feature switch as it is now, this can be removed")
class SyncStateForegroundRunner(
    private val resourceProvider: ResourceProvider,
    private val foregroundRunner: AndroidServiceForegroundRunner<BleBackgroundSyncService>
) {

    data class MacAddressTag(val macAddress: String) : ForegroundTag {
        override fun toString(): String = "MacAddressTag(macAddress = ${macAddress.obfuscate()})"
    }

    /**
     * device defaults to null, which shows the generic sync text until updateForegroundSession
     * supplies a device.
     */
    suspend fun startForegroundSession(
        macAddress: String,
        device: Device? = null
    ) {
        log("startForegroundSession for: ${macAddress.obfuscate()}")
        // Log lines before and after this suspending call bracket it, so a stalled call shows up
        // as a missing "finished" entry.
        foregroundRunner.startForeground(
            MacAddressTag(macAddress),
            createNotification(device)
        )
        log("startForegroundSession finished for: ${macAddress.obfuscate()}")
    }

    suspend fun stopForegroundSession(macAddress: String) {
        log("stopForegroundSession for: ${macAddress.obfuscate()}")
        foregroundRunner.stopForeground(
            MacAddressTag(macAddress)
        )
        log("stopForegroundSession finished for: ${macAddress.obfuscate()}")
    }

    suspend fun updateForegroundSession(macAddress: String, device: Device?) {
        log("updateForegroundSession for: ${macAddress.obfuscate()}")
        foregroundRunner.updateNotification(
            MacAddressTag(macAddress),
            createNotification(device)
        )
        log("updateForegroundSession finished for: ${macAddress.obfuscate()}")
    }

    /**
     * Without a device the notification shows the app name and the generic background-sync text.
     * The destination is PATH_ROOT, and the other two arguments are null.
     */
    private fun createNotification(device: Device?): AddressableNotification {
        val notification = buildNotification(LogbookNotificationChannel.Connections) {
            val appName = resourceProvider.getString(StringsR.string.app_name)
            val backgroundSyncText = resourceProvider.getString(StringsR.string.connections_background_sync)
            autoCancelable()
            nonDismissible()
            title(appName)
            text(backgroundSyncText)
            // With a device, the connect message is applied after the generic text and is reused
            // as the expanded big text, with the app name.
            if (device != null) {
                val connectText = resourceProvider
                    .getString(StringsR.string.connectingToYourDevice, device.humanReadableName())
                text(connectText)
                bigText(connectText, appName)
            }
        }
        return AddressableNotification(
            notification,
            NotificationDestination(PATH_ROOT, null),
            null
        )
    }

    /**
     * Unknown device types map to null, so the name falls back to friendlyName alone. For example,
     * a Pen with friendlyName "Blue" gives "Blue" plus a space plus the pen string, and trim
     * removes that space if friendlyName is blank.
     */
    private fun Device.humanReadableName(): String = when (modelIdentifier.type) {
        is BloodGlucoseMeter -> StringsR.string.settings_bg_meter_title
        is Pen -> StringsR.string.insulinPen
        is Pump -> StringsR.string.insulinPump
        is BloodPressureMonitor -> StringsR.string.bloodPressureMonitor
        is BodyWeightScale -> StringsR.string.weightScale
        else -> null
    }
        ?.let {
            val type = resourceProvider.getString(it)
            this.friendlyName + " " + type
        }
        ?.trim()
        ?: friendlyName

    companion object {
        const val PATH_ROOT = "/root"
        const val RC_CODE_ROOT = 1000
    }
}
