/*
 * Builds the info-screen content that pump connection flows share: Bluetooth or location turned
 * off, remote already present, unpairing failed, code rejected, incompatible versions, general
 * failure and success. Each public factory returns a new InfoViewFlowRes made from a pump drawable
 * and from texts resolved through the injected ResourceProvider at the moment of the call. Nothing
 * is cached or shared between calls, so they can come in any order. Titles and button labels go
 * through getString, while descriptions go through getMarkdown.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.pump

import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.pump.R as PumpR

/**
 * Resource provider providing common/shared data for all pump connection flows.
 */
class PumpConnectionFlowResourceProvider(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Every description id is sent to ResourceProvider.getMarkdown, and whatever that returns is
     * passed unchanged into the description field.
     */
    private fun getMarkdown(res: Int) = resourceProvider.getMarkdown(res)
    /**
     * Resolves every title and button label, and reads the id again on each call.
     */
    private fun getString(res: Int) = resourceProvider.getString(res)

    /**
     * Shares its image, header and enable-Bluetooth button with the searching variant below, and
     * only the description id differs.
     */
    fun createBluetoothDisabledPairingErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(PumpR.drawable.pump_bluetooth_disabled),
        title = getString(R.string.connections_bluetooth_pairing_bluetooth_disabled_header),
        description = getMarkdown(R.string.connections_bluetooth_pairing_bluetooth_disabled_description),
        primaryButtonText = getString(R.string.connections_permissions_button_bluetooth_enable)
    )

    /**
     * Counterpart of the method above for searching, so keep the two in step if the shared header,
     * image or button changes.
     */
    fun createBluetoothDisabledSearchingErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(PumpR.drawable.pump_bluetooth_disabled),
        title = getString(R.string.connections_bluetooth_pairing_bluetooth_disabled_header),
        description = getMarkdown(R.string.connections_bluetooth_searching_bluetooth_disabled_description),
        primaryButtonText = getString(R.string.connections_permissions_button_bluetooth_enable)
    )

    /**
     * Its primary button reuses the try-again label that createCodeRejectedFlowRes also uses.
     */
    fun createBolusGivingRemotePresentFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(PumpR.drawable.pump_remote_already_present),
        title = getString(R.string.connections_bluetooth_pairing_pump_remotepaired_header),
        description = getMarkdown(R.string.connections_bluetooth_pairing_pump_remotepaired_description),
        primaryButtonText = getString(R.string.connections_bluetooth_pairing_failed_try_again)
    )

    /**
     * Uses a button label of its own instead of a shared retry or done text.
     */
    fun createCantRemovePairedPumpFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(PumpR.drawable.pump_confused_b_pairing_removal_failed_e),
        title = getString(R.string.connections_bluetooth_pairing_cant_unpair_pump_header),
        description = getMarkdown(R.string.connections_bluetooth_pairing_cant_unpair_pump_description),
        primaryButtonText = getString(R.string.connections_bluetooth_pairing_cant_unpair_pump_button)
    )

    /**
     * Combines the shared try-again button with the header for a wrong verification and a
     * pump-specific description.
     */
    fun createCodeRejectedFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(PumpR.drawable.pump_pairing_verification_rejected),
        title = getString(R.string.connections_bluetooth_pairing_verification_wrong_header),
        description = getMarkdown(R.string.connections_bluetooth_pairing_verification_wrong_pump_description),
        primaryButtonText = getString(R.string.connections_bluetooth_pairing_failed_try_again)
    )

    /**
     * One of only two screens that set secondaryButtonText, here to the contact-support label, and
     * its title key is not one of the connections_ keys.
     */
    fun createGeneralErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(PumpR.drawable.pump_connection_fail),
        title = getString(R.string.hardwarePairingConnectionErrorTitle),
        description = getMarkdown(R.string.connections_bluetooth_pairing_failed_description),
        primaryButtonText = getString(R.string.connections_bluetooth_pairing_failed_button),
        secondaryButtonText = getString(R.string.connections_bluetooth_pairing_failed_contact_support_button)
    )

    /**
     * Cancel is the primary action, and the secondary action uses the same contact-support label
     * as the general error screen.
     */
    fun createIncompatibleVersionsFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(PumpR.drawable.pump_incompatible_versions),
        title = getString(R.string.connections_bluetooth_pairing_pump_incompatible_version_header),
        description = getMarkdown(R.string.connections_bluetooth_pairing_pump_incompatible_version_description),
        primaryButtonText = getString(R.string.Cancel),
        secondaryButtonText = getString(R.string.connections_bluetooth_pairing_failed_contact_support_button)
    )

    /**
     * Combines the pairing header with the searching description and a button to enable location.
     */
    fun createLocationDisabledErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(PumpR.drawable.pump_location_disabled),
        title = getString(R.string.connections_bluetooth_pairing_location_disabled_header),
        description = getMarkdown(R.string.connections_bluetooth_searching_location_disabled_description),
        primaryButtonText = getString(R.string.connections_permissions_button_location_enable)
    )

    /**
     * Shows a single done button and has no secondary action.
     */
    fun createSuccessFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(PumpR.drawable.pump_connection_success),
        title = getString(R.string.connections_bluetooth_pairing_succeeded_headline),
        description = getMarkdown(R.string.connections_bluetooth_pairing_succeeded_pump),
        primaryButtonText = getString(R.string.generic_button_done)
    )

    companion object {
        // A constant string that can be reached through the companion without an instance.
        const val PUMP_RESOLVER = "pump_resolver"
    }
}
