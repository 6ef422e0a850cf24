/*
 * Builds the screen descriptions (InfoViewFlowRes) for the glucometer connection flow: one success
 * screen and several failure screens covering Bluetooth off, location off and general pairing
 * failures. Each factory method pairs a drawable with text resolved through the injected
 * ResourceProvider when the method is called. Titles and button labels go through getString, while
 * descriptions go through getMarkdown. The class keeps no state between calls, so callers can
 * request any screen in any order and repeatedly.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.glucometer

import android.text.SpannableStringBuilder
import androidx.annotation.StringRes

import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.strings.R as S
import com.meldalio.resources.tools.ResourceProvider

class GlucometerConnectionFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
) {

    fun createSuccessFlowRes() =
        InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.glucometer_connection_success),
            title = getString(S.string.connections_bluetooth_pairing_succeeded_headline),
            description = getMarkdown(S.string.hardwarePairingSuccessShort),
            primaryButtonText = getString(S.string.generic_button_done),
        )

    /**
     * Used when Bluetooth is off during pairing; it matches the searching variant below in image,
     * title and button and differs only in its description text.
     */
    fun createBluetoothDisabledPairingErrorFlowRes() =
        InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.glucometer_bluetooth_disabled),
            title = getString(S.string.connections_bluetooth_pairing_bluetooth_disabled_header),
            description = getMarkdown(S.string.connections_bluetooth_pairing_bluetooth_disabled_description),
            primaryButtonText = getString(S.string.connections_permissions_button_bluetooth_enable),
        )

    /**
     * Used when Bluetooth is off during searching; this lets the same headline and enable button
     * carry a description suited to the searching phase.
     */
    fun createBluetoothDisabledSearchingErrorFlowRes() =
        InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.glucometer_bluetooth_disabled),
            title = getString(S.string.connections_bluetooth_pairing_bluetooth_disabled_header),
            description = getMarkdown(S.string.connections_bluetooth_searching_bluetooth_disabled_description),
            primaryButtonText = getString(S.string.connections_permissions_button_bluetooth_enable),
        )

    fun createLocationDisabledErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.glucometer_location_disabled),
        title = getString(S.string.connections_bluetooth_pairing_location_disabled_header),
        description = getMarkdown(S.string.connections_bluetooth_searching_location_disabled_description),
        primaryButtonText = getString(S.string.connections_permissions_button_location_enable),
    )

    /**
     * The two general-error screens are the only ones here that set secondaryButtonText, which
     * adds a contact-support action next to the retry-style primary button.
     */
    fun createGeneralErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.glucometer_connection_fail),
        title = getString(S.string.hardwarePairingConnectionErrorTitle),
        description = getMarkdown(S.string.connections_bluetooth_pairing_failed_description),
        primaryButtonText = getString(S.string.connections_bluetooth_pairing_failed_button),
        secondaryButtonText = getString(S.string.connections_bluetooth_pairing_failed_contact_support_button),
    )

    /**
     * Used for repeated failures. It reuses the general error screen and extends its description
     * with a second markdown paragraph.
     */
    fun createGeneralErrorMultipleFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.glucometer_connection_fail),
        title = getString(S.string.hardwarePairingConnectionErrorTitle),
        description = SpannableStringBuilder().apply {
            // Both markdown results are appended into one SpannableStringBuilder, so the single
            // description field carries the styling of each part.
            append(getMarkdown(S.string.connections_bluetooth_pairing_failed_description))
            // Two newlines in a row leave an empty line, so the extra paragraph reads as its own
            // block and not as a continuation.
            append("\n")
            append("\n")
            append(getMarkdown(S.string.connections_bluetooth_pairing_failed_multiple_times))
        },
        primaryButtonText = getString(S.string.connections_bluetooth_pairing_failed_button),
        secondaryButtonText = getString(S.string.connections_bluetooth_pairing_failed_contact_support_button),
    )

    private fun getMarkdown(@StringRes res: Int) = resourceProvider.getMarkdown(res)

    /**
     * The suppression applies only to this wrapper, so every plain-string lookup in the class
     * passes through one place that silences the deprecation warning.
     */
    @Suppress("DEPRECATION")
    private fun getString(@StringRes res: Int) = resourceProvider.getString(res)
}
