/*
 * Describes one pen model as a singleton DeviceModel: fixed identity strings, its device type and
 * manufacturer, the enabled feature tied to it, and the insulin types it accepts.
 */
package com.meldalio.logbook.feature.pen.novoecho.device

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Novo
import com.meldalio.logbook.common.device.api.type.Pen
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

internal object NovoEchoDeviceModel : DeviceModel {
    override val id: String = "RalneNex"
    override val name: String = "RalneNex Echo 6 / Plus"
    override val type: DeviceType = Pen
    override val manufacturer: DeviceManufacturer = Novo
    override val enabledFeature: EnabledFeature = EnabledFeature.NFC_NOVO_ECHO_PEN
    /**
     * Declared without override, so it can be read only through this object and not through the
     * DeviceModel interface.
     */
    val supportedInsulinTypes: List<InsulinType> = listOf(
        InsulinType.LEVEMIR,
        InsulinType.NOVORAPID,
        InsulinType.FIASP,
        InsulinType.TRESIBA,
        InsulinType.ACTRAPID,
        InsulinType.INSULATARD,
        InsulinType.PROTAPHANE,
    )
}
