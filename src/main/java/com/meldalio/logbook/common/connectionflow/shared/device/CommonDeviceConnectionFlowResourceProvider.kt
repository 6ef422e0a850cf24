/*
 * Builds the text and settings objects for the shared connection flow screens: the bonding
 * authentication modes, the Bluetooth permission dialog, the scan setup screen and its learn-more
 * bullet list. Strings and markdown come from ResourceProvider on every call, so nothing is
 * cached. createTracker also sets the flow identifier on the injected tracker before returning
 * that same instance.
 */
package com.meldalio.logbook.common.connectionflow.shared.device

import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowTracker
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.AuthenticationMode
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingAuthFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.ScanSetupFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ConnectableDeviceFlowRes
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.imageBulletInstructionsOf

class CommonDeviceConnectionFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val connectionFlowTracker: ConnectionFlowTracker,
) {

    companion object {

        const val BLUETOOTH_DEVICE_RESOLVER = "bluetooth_device_resolver"
    }

    /**
     * These three factories differ only in the AuthenticationMode they pass: DefaultPin,
     * AccuChekVariant or NoPin.
     */
    fun createDefaultBondingAuthFlowRes(): BondingAuthFlowRes = BondingAuthFlowRes(
        authenticationMode = AuthenticationMode.DefaultPin
    )

    fun createAccuChekVariantBondingAuthFlowRes(): BondingAuthFlowRes = BondingAuthFlowRes(
        authenticationMode = AuthenticationMode.AccuChekVariant
    )

    fun createNoPinBondingAuthFlowRes(): BondingAuthFlowRes = BondingAuthFlowRes(
        authenticationMode = AuthenticationMode.NoPin
    )

    fun createConnectableDeviceFlowRes(): ConnectableDeviceFlowRes = ConnectableDeviceFlowRes()

    /**
     * The dialog has both a positive and a negative action, and each text is looked up again on
     * every call.
     */
    fun createPermissionDeniedFlowRes(): DefaultModalViewFlowRes {
        return DefaultModalViewFlowRes(
            title = getString(R.string.connections_android_permissions_description_alert_title),
            message = getString(R.string.connections_android_permissions_description_alert_message_bluetooth),
            positiveText = getString(R.string.connections_android_permissions_description_alert_action_ok),
            negativeText = getString(R.string.connections_android_permissions_description_alert_action_go_to_settings),
        )
    }

    /**
     * Arguments are passed by position, so they must stay in the order the ScanSetupFlowRes
     * constructor expects; the two nulls leave those slots empty. The fifth argument joins two
     * strings with one space, and the second of them is the same message the permission dialog
     * uses.
     */
    fun createScanSetupFlowRes(): ScanSetupFlowRes {
        return ScanSetupFlowRes(
            getString(R.string.enableBluetooth),
            getMarkdown(R.string.enableBluetoothAccess),
            null,
            null,
            getString(R.string.permissionBluetoothLocationAccess) +
                " " +
                getString(R.string.connections_android_permissions_description_alert_message_bluetooth),
            getString(R.string.connections_android_permissions_button_allow_access),
            getString(R.string.connections_android_permissions_button_access_permitted),
            getString(R.string.bluetoothEnabled),
            getString(R.string.connections_permissions_button_bluetooth_enable),
        )
    }

    /**
     * Each of the four markdown points gets the checkmark drawable, with false passed as the flag
     * to imageBulletInstructionsOf.
     */
    fun createScanSetupLearnMoreFlowRes(): BulletListViewFlowRes {
        return BulletListViewFlowRes(
            title = getString(R.string.connections_android_permission_details_header),
            instructions = imageBulletInstructionsOf(
                com.meldalio.logbook.common.resources.drawable.R.drawable.ic_checkmark,
                false,
                getMarkdown(R.string.connections_android_permission_details_point_1),
                getMarkdown(R.string.connections_android_permission_details_point_2),
                getMarkdown(R.string.connections_android_permission_details_point_3),
                getMarkdown(R.string.connections_android_permission_details_point_4),
            ),
            buttonText = getString(R.string.connections_android_permission_details_return_button)
        )
    }

    /**
     * Changes the shared tracker instead of creating a new one, so anyone holding this tracker,
     * including a TrackingCoordinator, now reports under deviceModel.id.
     */
    fun createTracker(deviceModel: DeviceModel): ConnectionFlowTracker {
        connectionFlowTracker.setFlowIdentifier(deviceModel.id)
        return connectionFlowTracker
    }

    /**
     * Returns a CharSequence so that markdown formatting can be kept, unlike getString, which
     * returns plain String text.
     */
    private fun getMarkdown(res: Int): CharSequence =
        resourceProvider.getMarkdown(res)

    private fun getString(res: Int): String =
        resourceProvider.getString(res)
}
