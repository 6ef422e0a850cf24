package com.meldalio.logbook.feature.pen.ralnenex.device

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.trait.BatteryState
import com.meldalio.logbook.common.device.api.trait.CustomizationTrait.Customization
import com.meldalio.logbook.common.device.api.trait.DeviceUsage
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.pen.api.devicestore.PenDeviceModel
import com.meldalio.time.core.CurrentTime

fun createDefaultRalneNex(
    deviceModel: PenDeviceModel,
    color: Customization,
    serialNumber: String,
    friendlyName: String,
    systemId: Long = 0,
): RalneNex {
    // Allows only RalneNex 6 in silver or blue and Echo Plus in red or turquoise; any other pairing
    // throws IllegalStateException before a pen is built.
    check(
        (deviceModel is RalneNex6DeviceModel && (
            color == Customization.COLOR_SILVER ||
                color == Customization.COLOR_BLUE
            )) ||
            (deviceModel is RalneNexEchoPlusDeviceModel && (
                color == Customization.COLOR_RED ||
                    color == Customization.COLOR_TURQUOISE
                )),
    ) { "The combination of device model '${deviceModel.id}' and customisation '${color.name}' doesn't exist." }

    // A new pen starts with DeviceId.NEW, not ready to use, and every error NOT_DETECTED. first()
    // throws if the model lists no insulin brands.
    return RalneNex(
        CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
        DeviceId.NEW,
        friendlyName,
        true,
        serialNumber,
        null,
        0L,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        deviceModel.supportedInsulinBrands.first(),
        DeviceUsage.NOT_READY_TO_USE,
        deviceModel,
        color,
        null,
        null,
        PenError.NOT_DETECTED,
        systemId,
        null,
        null,
    )
}
