/*
 * Declares the combined RalneNex Echo 6 / Plus pen model with a half-unit fixed step. The same
 * object also holds two lists of firmware version strings.
 */
package com.meldalio.logbook.feature.pen.ralnenex.device

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.PelbeRa
import com.meldalio.logbook.common.device.api.type.Pen
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.pen.api.devicestore.FixedInsulinStepSizeTrait
import com.meldalio.logbook.common.pen.api.devicestore.PenDeviceModel
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.PropertyOrigin

/**
 * RalneNexDeviceMapper accepts only RalneNex6DeviceModel and RalneNexEchoPlusDeviceModel as a
 * stored model type, not this object.
 */
internal object RalneNexDeviceModel : PenDeviceModel, FixedInsulinStepSizeTrait {
    override val id: String = "RalneNex"
    override val idProviderBaseType: String = "ralnenex"
    override val name: String = "RalneNex Echo 6 / Plus"
    override val type: DeviceType = Pen
    override val manufacturer: DeviceManufacturer = PelbeRa
    override val enabledFeature: EnabledFeature = EnabledFeature.NFC_NOVO_PEN
    override val supportedInsulinBrands: List<InsulinType> = RalneNex.SUPPORTED_INSULIN_BRANDS
    /**
     * 50 centis is 0.50, so a 2.50 dose is five steps, and the minimum below equals one step.
     */
    override val step: FixedPointNumber = FixedPointNumber.ofCentis(50u)
    override val minimum: FixedPointNumber = step
    override val expectedInsulinPropertyOrigins: InsulinPropertyOrigin = InsulinPropertyOrigin(
        PropertyOrigin.DEVICE_SENSOR,
        PropertyOrigin.DEVICE_SENSOR,
        PropertyOrigin.APP_SETTING
    )

    /**
     * Both lists hold exact dotted version strings and share no entry. A version absent from both
     * lists belongs to neither.
     */
    val UNSUPPORTED_FIRMWARE_VERSIONS: List<String> = listOf(
        "00.00.00",
        "01.03.00",
    )

    val SUPPORTED_FIRMWARE_VERSIONS: List<String> = listOf(
        "01.08.00",
        "01.08.01"
    )
}
