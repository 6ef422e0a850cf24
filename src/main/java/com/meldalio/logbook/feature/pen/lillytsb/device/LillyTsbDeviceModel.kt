/*
 * Describes one pen device model as a singleton: its identity, device type, manufacturer, the
 * feature flag that gates it, the insulin types it may be paired with and the dose step it reports
 * in. It implements both the pen model contract and the fixed step size trait, so code reading
 * either interface sees the same values.
 */
package com.meldalio.logbook.feature.pen.lillytsb.device

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Lilly
import com.meldalio.logbook.common.device.api.type.Pen
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.pen.api.devicestore.FixedInsulinStepSizeTrait
import com.meldalio.logbook.common.pen.api.devicestore.PenDeviceModel
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.PropertyOrigin

internal object LillyTsbDeviceModel : PenDeviceModel, FixedInsulinStepSizeTrait {

    override val id: String = "LillyTempoSmartButton"
    override val name: String = "Eli Lilly Tempo Smart Button"
    override val type: DeviceType = Pen
    override val manufacturer: DeviceManufacturer = Lilly
    override val enabledFeature: EnabledFeature = EnabledFeature.BT_LILLY_TSB

    override val idProviderBaseType: String = "tsb"

    override val supportedInsulinBrands = listOf(
        InsulinType.HUMALOGU_100,
        InsulinType.LYUMJEV_U100,
        InsulinType.BASAGLARU_100,
    )

    /**
     * ofCentis(100u) is 100 hundredths, a step of 1.00; minimum reuses it, so the smallest dose is
     * one step.
     */
    override val step = FixedPointNumber.ofCentis(100u)
    override val minimum = step
    override val expectedInsulinPropertyOrigins = InsulinPropertyOrigin(
        PropertyOrigin.DEVICE_SENSOR,
        PropertyOrigin.DEVICE_SENSOR,
        PropertyOrigin.DEVICE_SENSOR,
    )
}
