/*
 * Builds the InfoViewFlowRes contents for the CGM connection flow's error screens. These cover a
 * general connection failure, Bluetooth off while pairing or searching, location off, an
 * incompatible sensor protocol and an expired sensor. Images come either from the shared drawable
 * module imported as DrawableR or from this package's own R. Text is read through the injected
 * ResourceProvider each time a factory runs, with descriptions read as markdown and everything
 * else as plain strings. Every factory builds an error screen; none builds a success or
 * single-user screen.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.cgm

import androidx.annotation.StringRes
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.logbook.common.resources.drawable.R as DrawableR
import com.meldalio.logbook.common.strings.R as StringsR

class CgmConnectionFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
) {
    private fun getMarkdown(@StringRes res: Int) =
        resourceProvider.getMarkdown(res)

    private fun getString(@StringRes res: Int) =
        resourceProvider.getString(res)

    /**
     * This is the only factory with a secondary button. Its shared confidence_pairing_failure
     * image is reused by the location and sensor-expired screens.
     */
    fun createGeneralErrorFlowRes() =
        InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(resource = DrawableR.drawable.confidence_pairing_failure),
            title = getString(StringsR.string.CGM_unabledConnectSensor),
            description = getMarkdown(StringsR.string.CGM_unableToConnectTroubleshooting),
            primaryButtonText = getString(StringsR.string.tryAgain),
            secondaryButtonText = getString(StringsR.string.contactSupport),
        )

    /**
     * It uses the same title, description and button strings as the blood pressure provider's
     * pairing case, but with a CGM-specific image. The searching variant below differs from this
     * one only in its description.
     */
    fun createBluetoothDisabledPairingErrorFlowRes() =
        InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.cgm_bluetooth_error),
            title = getString(StringsR.string.connections_bluetooth_pairing_bluetooth_disabled_header),
            description = getMarkdown(StringsR.string.connections_bluetooth_pairing_bluetooth_disabled_description),
            primaryButtonText = getString(StringsR.string.connections_permissions_button_bluetooth_enable),
        )

    fun createBluetoothDisabledSearchingErrorFlowRes() =
        InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.cgm_bluetooth_error),
            title = getString(StringsR.string.connections_bluetooth_pairing_bluetooth_disabled_header),
            description = getMarkdown(StringsR.string.connections_bluetooth_searching_bluetooth_disabled_description),
            primaryButtonText = getString(StringsR.string.connections_permissions_button_bluetooth_enable),
        )

    fun createLocationDisabledErrorFlowRes() =
        InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(DrawableR.drawable.confidence_pairing_failure),
            title = getString(StringsR.string.connections_bluetooth_pairing_location_disabled_header),
            description = getMarkdown(StringsR.string.connections_bluetooth_searching_location_disabled_description),
            primaryButtonText = getString(StringsR.string.connections_permissions_button_location_enable),
        )

    /**
     * A protocol mismatch is shown as an app update request, using the app update title and text
     * and the forced-update button label.
     */
    fun createProtocolIncompatibleErrorFlowRes() =
        InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(resource = R.drawable.cgm_protocol_incompatible_error),
            title = getString(StringsR.string.app_update_title),
            description = getMarkdown(StringsR.string.app_update_description),
            primaryButtonText = getString(StringsR.string.generalErrorForcedUpdateButton),
        )

    /**
     * It has a single OK button, so unlike the general failure it offers no try-again or support
     * action.
     */
    fun createSensorExpiredErrorFlowRes() =
        InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(resource = DrawableR.drawable.confidence_pairing_failure),
            title = getString(StringsR.string.expirationStatusCGM_expired),
            description = getMarkdown(StringsR.string.expirationStatusCGM_expiredText),
            primaryButtonText = getString(StringsR.string.ok),
        )
}
