/*
 * Builds the InfoViewFlowRes contents for the blood pressure monitor connection flow. There is one
 * factory for each outcome: a general pairing failure, Bluetooth off while pairing or while
 * searching, location off, the single-user notice and success. Each factory pairs a drawable from
 * this package's own R with text read through the injected ResourceProvider when it is called, so
 * every call returns a new object. Descriptions are read as markdown, while titles and button
 * labels are read as plain strings.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.bpm

import androidx.annotation.StringRes
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.logbook.common.strings.R as StringsR

class BloodPressureConnectionFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Only description fields go through this markdown helper; every title and button label goes
     * through getString below.
     */
    private fun getMarkdown(@StringRes res: Int) =
        resourceProvider.getMarkdown(res)

    private fun getString(@StringRes res: Int) =
        resourceProvider.getString(res)

    /**
     * This is the only factory here that sets secondaryButtonText, so the general failure screen
     * offers a contact-support action next to its primary button.
     */
    fun createGeneralErrorFlowRes() =
        InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.bpm_connection_fail),
            title = getString(StringsR.string.hardwarePairingConnectionErrorTitle),
            description = getMarkdown(StringsR.string.connections_bluetooth_pairing_failed_description),
            primaryButtonText = getString(StringsR.string.connections_bluetooth_pairing_failed_button),
            secondaryButtonText = getString(StringsR.string.connections_bluetooth_pairing_failed_contact_support_button),
        )

    /**
     * This shares its image, title and button with the searching variant below; the two differ
     * only in the description string.
     */
    fun createBluetoothDisabledPairingErrorFlowRes() =
        InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.bpm_connection_bluetooth_disabled),
            title = getString(StringsR.string.connections_bluetooth_pairing_bluetooth_disabled_header),
            description = getMarkdown(StringsR.string.connections_bluetooth_pairing_bluetooth_disabled_description),
            primaryButtonText = getString(StringsR.string.connections_permissions_button_bluetooth_enable),
        )

    fun createBluetoothDisabledSearchingErrorFlowRes() =
        InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.bpm_connection_bluetooth_disabled),
            title = getString(StringsR.string.connections_bluetooth_pairing_bluetooth_disabled_header),
            description = getMarkdown(StringsR.string.connections_bluetooth_searching_bluetooth_disabled_description),
            primaryButtonText = getString(StringsR.string.connections_permissions_button_bluetooth_enable),
        )

    /**
     * There is a single location factory, so the same searching description appears whether
     * location was found off during pairing or during searching.
     */
    fun createLocationDisabledErrorFlowRes() =
        InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.bpm_connection_location_disabled),
            title = getString(StringsR.string.connections_bluetooth_pairing_location_disabled_header),
            description = getMarkdown(StringsR.string.connections_bluetooth_searching_location_disabled_description),
            primaryButtonText = getString(StringsR.string.connections_permissions_button_location_enable),
        )

    /**
     * The only button is the "understood" label, so this screen asks for acknowledgement and
     * offers no second choice.
     */
    fun createSingleUserFlowRes() =
        InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.bpm_connection_love),
            title = getString(StringsR.string.Blood_Pressure_Monitor_Important_Information_title),
            description = getMarkdown(StringsR.string.Blood_Pressure_Monitor_Important_Information_text),
            primaryButtonText = getString(StringsR.string.Information_CTA_understood),
        )

    fun createSuccessFlowRes() =
        InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.bpm_connection_success),
            title = getString(StringsR.string.connections_bluetooth_pairing_succeeded_headline),
            description = getMarkdown(StringsR.string.hardwarePairingSuccessShort),
            primaryButtonText = getString(StringsR.string.generic_button_done),
        )

    companion object {
        const val BLOOD_PRESSURE_RESOLVER = "blood_pressure_resolver"
    }
}
