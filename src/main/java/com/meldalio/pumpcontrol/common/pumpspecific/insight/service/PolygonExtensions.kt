/*
 * Adds protocol-level helpers: a range check for temporary basal rate factors, and derived values
 * for cartridge and battery responses. Capacity follows from the cartridge type alone. The two
 * fill states are ratios between 0 and 1 that FillState.fromPercentage classifies, and the
 * cartridge one builds on the derived capacity.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.pumpcontrol.common.entity.pump.FillState
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.IllegalCommandException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.CartridgeType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonPercentage
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.GetBatteryStatusResponse
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.GetCartridgeStatusResponse

fun PolygonPercentage.assertTemporaryBaselRateFactor() {
    // Exactly 250 is accepted. Only larger values throw.
    if (this.percentage.toInt() > 250) {
        throw IllegalCommandException("factor must not exceed 250, but is: ${this.percentage}")
    }
}

val GetCartridgeStatusResponse.capacity: FixedPointNumber
    get() = when (cartridgeType) {
        CartridgeType.PREFILLED -> FixedPointNumber.ofCentis(16000u)
        CartridgeType.SELFFILLED -> FixedPointNumber.ofCentis(20000u)
    }

val GetBatteryStatusResponse.fillState: FillState
    get() {
        // The percentage is scaled to a fraction, so 45 gives 0.45.
        return FillState.fromPercentage(batteryChargeStatus.percentage.toInt() / 100.0)
    }

val GetCartridgeStatusResponse.fillState: FillState
    get() {
        // Remaining amount divided by the type-based capacity, so half of a self-filled capacity
        // gives 0.5.
        return FillState.fromPercentage(remainingAmount.toDouble() / capacity.toDouble())
    }
