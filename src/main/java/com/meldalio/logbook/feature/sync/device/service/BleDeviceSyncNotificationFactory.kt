/*
 * Builds the Android notifications shown while devices are synced over Bluetooth: importing, ready
 * to import, Bluetooth disabled and nearby-devices permission denied. Each public builder rejects
 * an empty device set and picks a single-device text, naming the device, or a multi-device text.
 * It returns the notification as an AddressableNotification together with its navigation paths
 * from the companion object. The two learn-more notifications register the foreground services
 * channel on every call. The Bluetooth and permission notifications use the Connections channel
 * and are built from lambdas returned by private helpers.
 */
package com.meldalio.logbook.feature.sync.device.service

import com.meldalio.foreground.AddressableNotification
import com.meldalio.foreground.NotificationDestination
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.device.api.type.BloodPressureMonitor
import com.meldalio.logbook.common.device.api.type.BodyWeightScale
import com.meldalio.logbook.common.device.api.type.Pen
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.strings.R
import com.meldalio.notification.android.register
import com.meldalio.notification.api.ChannelImportance
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.Time
import com.meldalio.notification.api.action
import com.meldalio.notification.api.atTime
import com.meldalio.notification.api.autoCancelable
import com.meldalio.notification.api.bigText
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.buildNotificationChannel
import com.meldalio.notification.api.description
import com.meldalio.notification.api.disableBadgeIcon
import com.meldalio.notification.api.importance
import com.meldalio.notification.api.name
import com.meldalio.notification.api.nonDismissible
import com.meldalio.notification.api.text
import com.meldalio.notification.api.title
import com.meldalio.resources.tools.ResourceProvider

internal class BleDeviceSyncNotificationFactory(
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Registers the foreground services channel with low importance and no badge icon; it is
     * called again each time a learn-more notification is built.
     */
    private suspend fun createForegroundServicesChannel() {
        buildNotificationChannel(
            LogbookNotificationChannel.ForegroundServices
        ) {
            name(resourceProvider.getString(R.string.foregroundServices))
            description(resourceProvider.getString(R.string.foregroundServicesChannelDescription))
            importance(ChannelImportance.LOW)
            disableBadgeIcon()
        }.let { it.register() }
    }

    /**
     * Shared builder for the importing and ready notifications, which differ only in text and
     * time. It is auto-cancelable, non-dismissible, shows the text as big text and has one
     * learn-more action.
     */
    private suspend fun createLearnMoreNotification(
        title: String,
        text: String,
        time: Time,
    ): AddressableNotification {
        // The channel is registered before the notification that posts to it is built.
        createForegroundServicesChannel()
        val notification = buildNotification(LogbookNotificationChannel.ForegroundServices) {
            atTime(time)

            autoCancelable()

            nonDismissible()

            title(title)
            text(text)

            bigText(text, title)
            action(resourceProvider.getString(R.string.learnMore))
        }

        // The main destination is "/current", and the list holds the single learn-more path.
        return AddressableNotification(
            notification,
            NotificationDestination("/current", null),
            listOf(
                NotificationDestination(PATH_LEARN_MORE_BLE_FOREGROUND_SERVICE, null)
            )
        )
    }

    /**
     * Appends the lowercase device type to the friendly name, using -1 as a marker for types
     * without a string. For example, a friendly name "Alpha" with a type string "pen" gives "Alpha
     * pen". An empty friendly name gives "pen", because trim removes the leading space. Any
     * unmatched type returns the friendly name unchanged.
     */
    private fun humanReadableName(device: Device): String {
        val deviceTypeLowercase = when (device.modelIdentifier.type) {
            is BloodGlucoseMeter -> R.string.bloodSugarMeterLowercase
            is Pen -> R.string.insulinPenLowercase
            is BloodPressureMonitor -> R.string.bloodPressureMonitorLowercase
            is BodyWeightScale -> R.string.weightScaleLowercase
            else -> -1
        }

        return if (deviceTypeLowercase == -1) {
            device.friendlyName
        } else {
            resourceProvider
                .getString(deviceTypeLowercase)
                .let { "${device.friendlyName} $it" }
                .trim()
        }
    }

    /**
     * Throws IllegalArgumentException on an empty set. With one device the text names it; with two
     * or more it uses a generic text. The main destination is the Bluetooth settings path, and the
     * list holds the enable-Bluetooth path.
     */
    internal fun bluetoothDisabledNotification(devices: Set<Device>): AddressableNotification {
        require(devices.isNotEmpty())

        val title = resourceProvider.getString(R.string.app_name)

        val text = if (devices.size > 1) {
            resourceProvider.getString(R.string.noImportDevicesBluetoothDisabled)
        } else {
            resourceProvider.getString(
                R.string.noImportSingleDeviceBluetoothDisabled,
                humanReadableName(devices.first())
            )
        }

        val notification = buildNotification(
            LogbookNotificationChannel.Connections,
            buildBluetoothDisabledNotification(title, text)
        )

        return AddressableNotification(
            notification,
            NotificationDestination(PATH_BLUETOOTH_SETTINGS, null),
            listOf(NotificationDestination(PATH_ENABLE_BLUETOOTH_FOREGROUND_SERVICE, null))
        )
    }

    /**
     * The text joins two strings with a space and is the same for any number of devices; the set
     * is checked only for being non-empty.
     */
    internal fun permissionDeniedNotification(devices: Set<Device>): AddressableNotification {
        require(devices.isNotEmpty())

        val title = resourceProvider.getString(R.string.app_name)

        val text =
            resourceProvider.getString(R.string.connectionNearbyDevices) + " " +
                    resourceProvider.getString(R.string.connections_bluetooth_permission_denied_description_multiple)

        val notification = buildNotification(
            LogbookNotificationChannel.Connections,
            buildPermissionDeniedNotification(title, text)
        )

        // The same destination is used as both the main destination and the only entry in the
        // list.
        val navigationDestination = NotificationDestination(
            PATH_REQUEST_NEARBY_DEVICES_PERMISSION,
            null
        )

        return AddressableNotification(
            notification,
            navigationDestination,
            listOf(navigationDestination)
        )
    }

    /**
     * Throws on an empty set and stamps the notification with Time.Now.
     */
    internal suspend fun serviceImportingNotification(devices: Set<Device>): AddressableNotification {
        require(devices.isNotEmpty())

        return createLearnMoreNotification(
            resourceProvider.getString(R.string.app_name),
            if (devices.size > 1) {
                resourceProvider.getString(R.string.importDevices)
            } else {
                resourceProvider.getString(R.string.importDevice, humanReadableName(devices.first()))
            }, Time.Now
        )
    }

    /**
     * Like the importing notification, but stamped with Time.When(0) instead of Time.Now, and with
     * ready-to-import texts.
     */
    internal suspend fun serviceReadyToImportNotification(devices: Set<Device>): AddressableNotification {
        require(devices.isNotEmpty())

        return createLearnMoreNotification(
            resourceProvider.getString(R.string.app_name),
            if (devices.size > 1) {
                resourceProvider.getString(R.string.readyImportDevices)
            } else {
                resourceProvider.getString(
                    R.string.readyImportDevice,
                    humanReadableName(devices.first())
                )
            }, Time.When(0)
        )
    }

    /**
     * Returns a builder lambda rather than applying it, so buildNotification runs it on its own
     * NotificationData; the strings are captured when the lambda is created.
     */
    private fun buildPermissionDeniedNotification(
        title: String,
        text: String
    ): NotificationData.() -> Unit {
        return {
            atTime(Time.Now)
            autoCancelable()
            nonDismissible()

            title(title)
            text(text)
            bigText(text, title)
            action(resourceProvider.getString(R.string.connections_android_permissions_button_allow_access))
        }
    }

    /**
     * Same shape as the permission builder, but its action label is the Bluetooth enable string.
     */
    private fun buildBluetoothDisabledNotification(
        title: String,
        text: String,
    ): NotificationData.() -> Unit {
        return {
            atTime(Time.Now)
            autoCancelable()
            nonDismissible()

            title(title)
            text(text)
            bigText(text, title)
            action(resourceProvider.getString(R.string.connections_permissions_button_bluetooth_enable))
        }
    }

    /**
     * The PATH values are the routes passed to NotificationDestination by the builders above.
     */
    companion object {
        const val PATH_BLUETOOTH_SETTINGS = "/android/settings/bluetooth"
        const val PATH_ENABLE_BLUETOOTH_FOREGROUND_SERVICE = "/sync/device/ble/enable_bluetooth"
        const val PATH_REQUEST_NEARBY_DEVICES_PERMISSION = "/sync/device/ble/request_permission"
        const val PATH_LEARN_MORE_BLE_FOREGROUND_SERVICE = "/sync/device/ble/learn_more"
        const val RC_BLUETOOTH_SETTINGS = 4001
        const val RC_ENABLE_BLUETOOTH_FOREGROUND_SERVICE = 4000
        const val RC_REQUEST_NEARBY_DEVICES_PERMISSION = 3000
        const val RC_LEARN_MORE_BLE_FOREGROUND_SERVICE = 2000
    }
}
