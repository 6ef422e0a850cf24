/*
 * Holds both PumpChannel objects, for code that iterates over all pump channels.
 */
package com.meldalio.pumpcontrol.common.notification

val ALL_PUMP_CHANNELS: Set<PumpChannel> = setOf(
    PumpChannel.CriticalErrors,
    PumpChannel.BolusProgress,
)
