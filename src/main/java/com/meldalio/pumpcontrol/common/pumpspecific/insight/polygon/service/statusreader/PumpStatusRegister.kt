/*
 * Holds the pump's change flags: seven named flags, each marking that a piece of pump status has
 * changed, plus seven reserved flags. StatusReaderService.getPumpStatusRegister returns one of
 * these, and resetPumpStatusRegister sends one back. The companion constants are ready-made values
 * for the two uniform cases.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonBoolean

/**
 * The order of the fields matters: ResetPumpStatusRegisterSpec writes them to the wire in exactly
 * this order, seven named flags followed by reserved0 to reserved6, so reordering or removing a
 * field changes the request layout. The reserved flags are kept so that every one of the fourteen
 * slots has a value to send.
 */
data class PumpStatusRegister(
    val operatingStateChanged: PolygonBoolean,
    val batteryStatusChanged: PolygonBoolean,
    val cartridgeStatusChanged: PolygonBoolean,
    val totalDailyInsulinStatusChanged: PolygonBoolean,
    val activeBasalRateValueChanged: PolygonBoolean,
    val activeTBRValueChanged: PolygonBoolean,
    val activeBolusValueChanged: PolygonBoolean,
    val reserved0: PolygonBoolean,
    val reserved1: PolygonBoolean,
    val reserved2: PolygonBoolean,
    val reserved3: PolygonBoolean,
    val reserved4: PolygonBoolean,
    val reserved5: PolygonBoolean,
    val reserved6: PolygonBoolean,
) {
    companion object {
        /**
         * Sets every flag to TRUE, including the reserved ones, so a single value can be passed to
         * resetPumpStatusRegister when all flags are meant.
         */
        val ALL_TRUE = PumpStatusRegister(
            operatingStateChanged = PolygonBoolean.TRUE,
            batteryStatusChanged = PolygonBoolean.TRUE,
            cartridgeStatusChanged = PolygonBoolean.TRUE,
            totalDailyInsulinStatusChanged = PolygonBoolean.TRUE,
            activeBasalRateValueChanged = PolygonBoolean.TRUE,
            activeTBRValueChanged = PolygonBoolean.TRUE,
            activeBolusValueChanged = PolygonBoolean.TRUE,
            reserved0 = PolygonBoolean.TRUE,
            reserved1 = PolygonBoolean.TRUE,
            reserved2 = PolygonBoolean.TRUE,
            reserved3 = PolygonBoolean.TRUE,
            reserved4 = PolygonBoolean.TRUE,
            reserved5 = PolygonBoolean.TRUE,
            reserved6 = PolygonBoolean.TRUE,
        )

        /**
         * Sets every flag, reserved ones included, to FALSE; it is the opposite of ALL_TRUE.
         */
        val ALL_FALSE = PumpStatusRegister(
            operatingStateChanged = PolygonBoolean.FALSE,
            batteryStatusChanged = PolygonBoolean.FALSE,
            cartridgeStatusChanged = PolygonBoolean.FALSE,
            totalDailyInsulinStatusChanged = PolygonBoolean.FALSE,
            activeBasalRateValueChanged = PolygonBoolean.FALSE,
            activeTBRValueChanged = PolygonBoolean.FALSE,
            activeBolusValueChanged = PolygonBoolean.FALSE,
            reserved0 = PolygonBoolean.FALSE,
            reserved1 = PolygonBoolean.FALSE,
            reserved2 = PolygonBoolean.FALSE,
            reserved3 = PolygonBoolean.FALSE,
            reserved4 = PolygonBoolean.FALSE,
            reserved5 = PolygonBoolean.FALSE,
            reserved6 = PolygonBoolean.FALSE,
        )
    }
}
