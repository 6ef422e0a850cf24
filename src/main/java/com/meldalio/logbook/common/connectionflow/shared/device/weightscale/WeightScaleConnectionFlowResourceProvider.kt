/*
 * Builds the InfoViewFlowRes contents for the success, error and information screens of the weight
 * scale connection flow. Each factory pairs one drawable with texts resolved through the injected
 * ResourceProvider. The body uses getMarkdown and every other text uses getString. Nothing is
 * cached, so each call resolves its strings again and returns a new object.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.weightscale

import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.resources.tools.ResourceProvider

/**
 * Holds no state besides the provider, so one instance can serve any number of calls in any order.
 */
class WeightScaleConnectionFlowResourceProvider(private val resourceProvider: ResourceProvider) {

    /**
     * Arguments are positional: drawable, plain title string, markdown body, then trailing label
     * strings. This screen passes exactly one trailing label.
     */
    fun createSuccessFlowRes() = InfoViewFlowRes(
        InfoViewFlowRes.ImageType.Drawable(R.drawable.scale_connection_success),
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_succeeded_headline),
        resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.hardwarePairingSuccessShort),
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.generic_button_done)
    )

    /**
     * Shares its drawable, header and button with the searching variant below. Only the markdown
     * description resource differs, pairing here versus searching there.
     */
    fun createBluetoothDisabledPairingErrorFlowRes() = InfoViewFlowRes(
        InfoViewFlowRes.ImageType.Drawable(R.drawable.scale_connection_bluetooth_disabled),
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_bluetooth_disabled_header),
        resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_bluetooth_disabled_description),
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connections_permissions_button_bluetooth_enable)
    )

    fun createBluetoothDisabledSearchingErrorFlowRes() = InfoViewFlowRes(
        InfoViewFlowRes.ImageType.Drawable(R.drawable.scale_connection_bluetooth_disabled),
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_bluetooth_disabled_header),
        resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_searching_bluetooth_disabled_description),
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connections_permissions_button_bluetooth_enable)
    )

    /**
     * The header comes from the pairing strings, but the description comes from the searching
     * strings. The button label is the location-enable one rather than the Bluetooth one.
     */
    fun createLocationDisabledErrorFlowRes() = InfoViewFlowRes(
        InfoViewFlowRes.ImageType.Drawable(R.drawable.scale_connection_location_disabled),
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_location_disabled_header),
        resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_searching_location_disabled_description),
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connections_permissions_button_location_enable)
    )

    /**
     * Passes two trailing strings instead of one, the failed-button label and a contact-support
     * label, so this screen carries a second label.
     */
    fun createGeneralErrorFlowRes() = InfoViewFlowRes(
        InfoViewFlowRes.ImageType.Drawable(R.drawable.scale_connection_fail),
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.hardwarePairingConnectionErrorTitle),
        resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_failed_description),
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_failed_button),
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_failed_contact_support_button)
    )

    /**
     * Title and text come from the important-information strings, followed by a single understood
     * label.
     */
    fun createSingleUserFlowRes() = InfoViewFlowRes(
        InfoViewFlowRes.ImageType.Drawable(R.drawable.scale_connection_love),
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.Weight_Scale_Important_Information_title),
        resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.Weight_Scale_Important_Information_text),
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.Information_CTA_understood)
    )

    /**
     * Like the general error screen, this one has two trailing labels: change-settings and use-kg.
     */
    fun createMeasurementUnitFlowRes() = InfoViewFlowRes(
        InfoViewFlowRes.ImageType.Drawable(R.drawable.scale_connection_unit_change),
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.AD_Weight_Scale_Measurement_Unit_title),
        resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.Weight_Scale_Measurment_Unit_text),
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.CTA_change_settings),
        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.Scale_CTA_use_kg)
    )
}
