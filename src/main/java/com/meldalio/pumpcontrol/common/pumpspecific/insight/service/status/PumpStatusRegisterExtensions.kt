/*
 * Treats a PumpStatusRegister as fourteen PolygonBoolean flags: seven named change flags and seven
 * reserved ones. all and any compare every flag against one given value, joining the checks with
 * short-circuit && and ||. and builds a new register by combining each flag with the same-named
 * flag of a mask. Masking a register with and, then calling any on the result, tests whether one
 * of the selected flags holds a value.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.status

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonBoolean
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.and
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.PumpStatusRegister

/**
 * Stops at the first flag that differs from value. Reserved flags are checked too, so a register
 * with a reserved flag holding the other value fails all even if every named flag matches.
 */
fun PumpStatusRegister.all(value: PolygonBoolean) =
    this.operatingStateChanged == value &&
            this.batteryStatusChanged == value &&
            this.cartridgeStatusChanged == value &&
            this.totalDailyInsulinStatusChanged == value &&
            this.activeBasalRateValueChanged == value &&
            this.activeTBRValueChanged == value &&
            this.activeBolusValueChanged == value &&
            this.reserved0 == value &&
            this.reserved1 == value &&
            this.reserved2 == value &&
            this.reserved3 == value &&
            this.reserved4 == value &&
            this.reserved5 == value &&
            this.reserved6 == value


/**
 * Each result flag is this register's flag combined with the mask's same-named flag through
 * PolygonBoolean's and. A new register is constructed, and neither input is modified here.
 */
fun PumpStatusRegister.and(mask: PumpStatusRegister) = PumpStatusRegister(
    operatingStateChanged = this.operatingStateChanged and mask.operatingStateChanged,
    batteryStatusChanged = this.batteryStatusChanged and mask.batteryStatusChanged,
    cartridgeStatusChanged = this.cartridgeStatusChanged and mask.cartridgeStatusChanged,
    totalDailyInsulinStatusChanged = this.totalDailyInsulinStatusChanged and mask.totalDailyInsulinStatusChanged,
    activeBasalRateValueChanged = this.activeBasalRateValueChanged and mask.activeBasalRateValueChanged,
    activeTBRValueChanged = this.activeTBRValueChanged and mask.activeTBRValueChanged,
    activeBolusValueChanged = this.activeBolusValueChanged and mask.activeBolusValueChanged,
    reserved0 = this.reserved0 and mask.reserved0,
    reserved1 = this.reserved1 and mask.reserved1,
    reserved2 = this.reserved2 and mask.reserved2,
    reserved3 = this.reserved3 and mask.reserved3,
    reserved4 = this.reserved4 and mask.reserved4,
    reserved5 = this.reserved5 and mask.reserved5,
    reserved6 = this.reserved6 and mask.reserved6
)

/**
 * Returns true as soon as one flag equals value, reserved flags included. It returns false only
 * after all fourteen flags have been compared and none matched.
 */
fun PumpStatusRegister.any(value: PolygonBoolean) =
    this.operatingStateChanged == value ||
            this.batteryStatusChanged == value ||
            this.cartridgeStatusChanged == value ||
            this.totalDailyInsulinStatusChanged == value ||
            this.activeBasalRateValueChanged == value ||
            this.activeTBRValueChanged == value ||
            this.activeBolusValueChanged == value ||
            this.reserved0 == value ||
            this.reserved1 == value ||
            this.reserved2 == value ||
            this.reserved3 == value ||
            this.reserved4 == value ||
            this.reserved5 == value ||
            this.reserved6 == value
