/*
 * Fixed model description for the virtual pen cap: identity strings, device type, manufacturer,
 * the enabled feature that gates it, accepted insulin types, the dose step and minimum, and the
 * expected origin of insulin properties. The single object is what VirtualRickyPenCap reports as
 * its modelIdentifier, and its name is the default friendlyName.
 */
package com.meldalio.logbook.feature.pen.virtual.device

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.api.type.Pen
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.pen.api.devicestore.FixedInsulinStepSizeTrait
import com.meldalio.logbook.common.pen.api.devicestore.PenDeviceModel
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.PropertyOrigin

internal object VirtualRickyPenCapDeviceModel : PenDeviceModel, FixedInsulinStepSizeTrait {
    override val id: String = "VirtualRickyPenCap"
    override val name: String = "Virtual Ricky Pen Cap™"
    override val type: DeviceType = Pen
    override val manufacturer: DeviceManufacturer = Roche
    override val enabledFeature: EnabledFeature = EnabledFeature.PEN_INTEGRATION
    override val idProviderBaseType: String = "rickypen"

    /**
     * Built once when the object initialises: every InsulinType entry, in declaration order, minus
     * the two UNKNOWN entries. It is exposed as a read-only List.
     */
    override val supportedInsulinBrands: List<InsulinType> = InsulinType.entries.toMutableList().apply {
        removeAll(listOf(InsulinType.UNKNOWN_BASAL, InsulinType.UNKNOWN_BOLUS))
    }

    /**
     * The step is built from 10 centis.
     */
    override val step: FixedPointNumber = FixedPointNumber.ofCentis(10u)
    /**
     * minimum reuses step, so the smallest accepted dose is exactly one step.
     */
    override val minimum: FixedPointNumber = step
    /**
     * All three constructor arguments are DEVICE_SENSOR.
     */
    override val expectedInsulinPropertyOrigins: InsulinPropertyOrigin = InsulinPropertyOrigin(
        PropertyOrigin.DEVICE_SENSOR,
        PropertyOrigin.DEVICE_SENSOR,
        PropertyOrigin.DEVICE_SENSOR,
    )
}
