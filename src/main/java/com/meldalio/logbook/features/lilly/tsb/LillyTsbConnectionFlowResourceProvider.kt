/*
 * Builds the Lilly-specific screen resources for the connection flow: the device overview,
 * disconnect prompt, scan screen, success screen and four error screens. Each public method
 * constructs a new resource object and reads its texts through the injected ResourceProvider at
 * the moment it is called. Short labels go through getString and longer descriptions through
 * getMarkdown, which yields a CharSequence. The resolvers, formatter and device remover are not
 * used here; they are handed on to the overview and disconnect resources.
 */
package com.meldalio.logbook.features.lilly.tsb

import androidx.annotation.StringRes
import com.meldalio.logbook.common.connectionflow.shared.SyncTimeFormatter
import com.meldalio.logbook.common.connectionflow.shared.device.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.device.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.device.api.DeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.device.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.device.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.device.ui.device.overview.DeviceOverviewImageType
import com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning.ScanMode
import com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes.ImageType
import com.meldalio.logbook.common.resources.tools.LinkFormatter
import com.meldalio.logbook.feature.pen.lillytsb.LillyTsbDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf

import javax.inject.Inject

/**
 * The injected collaborators are only stored here and passed into the resources that need them.
 */
class LillyTsbConnectionFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val dataImportTimeFormatter: SyncTimeFormatter,
    private val linkFormatter: LinkFormatter,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
) {
    fun createOverviewFlowRes(): DeviceOverviewFlowRes {
        // Uses DeviceConnectionStrategy.ONE_PER_MODEL and marks the Bluetooth protocol as not
        // pairable. The description is fetched with getText and then run through linkFormatter
        // rather than getMarkdown, so it keeps the text's own styling before links are formatted.
        return DeviceOverviewFlowRes(
            deviceName = getString(R.string.eliLillyTempoSmartButton),
            deviceDescription = linkFormatter.format(resourceProvider.getText(R.string.tempoSmartButton_description)),
            imageType = DeviceOverviewImageType.HORIZONTAL,
            deviceImageRes = R.drawable.lilly_tsb_image,
            deviceIcon = R.drawable.ic_lilly_tsb_outline,
            protocolTypeIcon = R.drawable.ic_device_protocol_bluetooth,
            protocolTypeName = getString(R.string.hardwareDetailBluetoothEnabled),
            protocolTypeIsPairable = false,
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
            deviceNameResolver = deviceNameResolver,
            dataImportTimeFormatter = dataImportTimeFormatter,
            deviceModel = LillyTsbDeviceModel,
            isExternalLink = false,
            lastImportString = getString(R.string.last_imported),
            importButtonString = getString(R.string.st_import),
            whatIsImportedHeader = getString(R.string.connections_what_is_imported),
            whatIsImportedDescription = getString(R.string.whatIsImported),
        )
    }

    fun createDisconnectFlowRes(): DisconnectDeviceFlowRes {
        // Arguments are positional, so their order must match the DisconnectDeviceFlowRes
        // constructor: model, two header strings, confirm and cancel labels, then the resolvers
        // and the Bluetooth device remover.
        return DisconnectDeviceFlowRes(
            LillyTsbDeviceModel,
            getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
            getString(R.string.connections_bluetooth_disconnect_prompt_header),
            getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
            getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
            deviceConnectionStrategyResolver,
            deviceNameResolver,
            bluetoothDeviceRemover,
        )
    }

    fun createScanFlowRes(): ScanViewFlowRes {
        // internalDeviceName is the TSB_FACTORY constant below, and scanning uses
        // ScanMode.CONTINUOUS; the outline icon is the same one used as the overview's deviceIcon.
        return ScanViewFlowRes(
            title = getString(R.string.connections_bluetooth_pairing_scanning_headline),
            instructions = createScanInstructionsList(),
            scanningDevicesText = getString(R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
            foundDevicesText = getString(R.string.connections_bluetooth_pairing_flow_scanning_availble_devices),
            pairingDeviceImage = R.drawable.ic_lilly_tsb_outline,
            internalDeviceName = TSB_FACTORY,
            scanMode = ScanMode.CONTINUOUS,
        )
    }

    fun createSuccessFlowRes(): InfoViewFlowRes {
        // Only a primary button is given, unlike the general error screen, which also sets a
        // secondary button.
        return InfoViewFlowRes(
            imageType = ImageType.Drawable(R.drawable.lilly_tsb_tempo_connected),
            headline = getString(R.string.successfullyConnected),
            description = getMarkdown(R.string.hardwarePairingSuccessShort),
            primaryButtonText = getString(R.string.done),
        )
    }

    fun createGeneralErrorFlowRes(): InfoViewFlowRes {
        // The general error screen shares the failure drawable with the other error screens and is
        // the only one built with a second button text.
        return InfoViewFlowRes(
            imageType = ImageType.Drawable(R.drawable.lilly_tsb_connection_fail),
            headline = getString(R.string.hardwarePairingConnectionErrorTitle),
            description = getMarkdown(R.string.connections_bluetooth_oh_no_pairing_failed_description),
            primaryButtonText = getString(R.string.connections_bluetooth_pairing_failed_button),
            secondaryButtonText = getString(R.string.connections_bluetooth_pairing_failed_contact_support_button),
        )
    }

    fun createBluetoothDisabledSearchingErrorFlowRes(): InfoViewFlowRes {
        // Same headline, image and enable-Bluetooth button as the pairing variant; only the
        // description string differs, which is why both are registered under separate ids.
        return InfoViewFlowRes(
            imageType = ImageType.Drawable(R.drawable.lilly_tsb_connection_fail),
            headline = getString(R.string.connections_bluetooth_pairing_bluetooth_disabled_header),
            description = getMarkdown(R.string.connections_bluetooth_searching_bluetooth_disabled_description),
            primaryButtonText = getString(R.string.connections_permissions_button_bluetooth_enable),
        )
    }

    fun createBluetoothDisabledPairingErrorFlowRes(): InfoViewFlowRes {
        // Counterpart of the searching variant, differing only in its pairing-specific
        // description.
        return InfoViewFlowRes(
            imageType = ImageType.Drawable(R.drawable.lilly_tsb_connection_fail),
            headline = getString(R.string.connections_bluetooth_pairing_bluetooth_disabled_header),
            description = getMarkdown(R.string.connections_bluetooth_pairing_bluetooth_disabled_description),
            primaryButtonText = getString(R.string.connections_permissions_button_bluetooth_enable),
        )
    }

    fun createLocationDisabledErrorFlowRes(): InfoViewFlowRes {
        // The description string is the searching variant of the location text, and the button
        // uses the enable-location label.
        return InfoViewFlowRes(
            imageType = ImageType.Drawable(R.drawable.lilly_tsb_connection_fail),
            headline = getString(R.string.connections_bluetooth_pairing_location_disabled_header),
            description = getMarkdown(R.string.connections_bluetooth_searching_location_disabled_description),
            primaryButtonText = getString(R.string.connections_permissions_button_location_enable),
        )
    }

    private fun getString(@StringRes res: Int): String {
        // Thin wrapper so every plain label in this class is resolved through the injected
        // ResourceProvider.
        return resourceProvider.getString(res)
    }

    private fun getMarkdown(@StringRes res: Int): CharSequence {
        // Returns a CharSequence so formatted text survives; it is used for descriptions and the
        // scan instructions.
        return resourceProvider.getMarkdown(res)
    }

    private fun createScanInstructionsList(): InstructionList {
        // The three steps are passed in display order, so reordering these arguments reorders the
        // numbered list on the scan screen.
        return numberedBulletInstructionsOf(
            true,
            getMarkdown(R.string.attachTempoSmartButton),
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_dialoq_step_2),
            getMarkdown(R.string.pressHoldDoseTempoButton),
        )
    }

    companion object {
        const val PEN_RESOLVER = "pen_resolver"
        /**
         * Used as the scan resource's internalDeviceName.
         */
        const val TSB_FACTORY = "tsb_factory"
    }
}
