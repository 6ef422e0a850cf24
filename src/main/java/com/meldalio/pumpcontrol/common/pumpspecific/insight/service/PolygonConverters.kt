/*
 * Converts the pump protocol's status types into the app's service types and back, for durations,
 * date-times, battery, cartridge, operating state and active bolus deliveries. The three public
 * bolus converters each check the delivered bolus type and then share one private mapper. That
 * mapper turns the pump's bolus id into an injection id through the given PumpIdProvider, so every
 * converted bolus carries an id scoped to that pump. Battery and cartridge conversions take their
 * capacity and fill state from extension properties defined next to these converters.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service

import com.meldalio.pumpcontrol.common.entity.pump.BatteryStatus
import com.meldalio.pumpcontrol.common.entity.pump.CartridgeStatus
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusTypeDelivered
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.OperatingState
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDateTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.GetBatteryStatusResponse
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.GetCartridgeStatusResponse
import com.meldalio.pumpcontrol.common.service.status.ActiveBolusDelivery
import com.meldalio.pumpcontrol.common.service.status.BolusDeliveryType

import java.time.Duration
import java.time.LocalDateTime

/**
 * The minute count is read as unsigned 16-bit before widening, so the result always lies between 0
 * and 65535 minutes.
 */
fun PolygonDuration.toDuration(): Duration {
    val unsignedMinutes = minutes.toUShort().toLong()
    return Duration.ofMinutes(unsignedMinutes)
}

/**
 * Year is read as unsigned 16-bit and the other fields as unsigned 8-bit. LocalDateTime.of throws
 * a DateTimeException for a field out of range, such as month 0 or hour 24.
 */
fun PolygonDateTime.toLocalDateTime(): LocalDateTime {
    return LocalDateTime.of(
        year.toUShort().toInt(),
        month.toUByte().toInt(),
        day.toUByte().toInt(),
        hour.toUByte().toInt(),
        minute.toUByte().toInt(),
        second.toUByte().toInt()
    )
}

/**
 * toMinutes drops partial minutes, so 90 seconds becomes 1 minute. Only the low 16 bits of the
 * minute count are kept.
 */
fun Duration.toPolygonDuration(): PolygonDuration {
    return PolygonDuration(minutes = toMinutes().toInt().toUShort())
}

/**
 * The percentage is passed both as a plain integer and as the fill state derived from the same
 * value.
 */
fun GetBatteryStatusResponse.toServiceType(): BatteryStatus {
    return BatteryStatus(
        batteryChargeStatus.percentage.toInt(),
        fillState = fillState
    )
}

/**
 * Capacity and fill state are computed from the cartridge type and remaining amount, not sent by
 * the pump.
 */
fun GetCartridgeStatusResponse.toServiceType(): CartridgeStatus {
    return CartridgeStatus(
        capacity,
        remainingAmount,
        fillState
    )
}

/**
 * The when covers all three protocol states with no else branch, so a new protocol state stops
 * this from compiling until it is mapped.
 */
fun OperatingState.toServiceType(): com.meldalio.pumpcontrol.common.entity.pump.OperatingState {
    return when (this) {
        OperatingState.RUN -> com.meldalio.pumpcontrol.common.entity.pump.OperatingState.RUNNING
        OperatingState.PAUSE -> com.meldalio.pumpcontrol.common.entity.pump.OperatingState.PAUSED
        OperatingState.STOP -> com.meldalio.pumpcontrol.common.entity.pump.OperatingState.STOPPED
    }
}

fun com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.ActiveBolusDelivery.toActiveStandardBolusDelivery(
    idProvider: PumpIdProvider
): ActiveBolusDelivery {
    // require throws IllegalArgumentException when the delivery is not a standard bolus, so
    // callers must dispatch on type first.
    require(type == BolusTypeDelivered.TYPE_STANDARD)
    { "Only a standard bolus delivery can be converted to an ActiveBolusDelivery of type BolusDeliveryType.STANDARD" }
    return toServiceType(idProvider, BolusDeliveryType.STANDARD)
}

fun com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.ActiveBolusDelivery.toActiveMultiWaveBolusDelivery(
    idProvider: PumpIdProvider
): ActiveBolusDelivery {
    // Same guard as the standard converter, for multiwave deliveries.
    require(type == BolusTypeDelivered.TYPE_MULTIWAVE)
    { "Only a multiwave bolus delivery can be converted to an ActiveBolusDelivery of type BolusDeliveryType.MULTIWAVE" }
    return toServiceType(idProvider, BolusDeliveryType.MULTIWAVE)
}

fun com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.ActiveBolusDelivery.toActiveExtendedBolusDelivery(
    idProvider: PumpIdProvider
): ActiveBolusDelivery {
    // Same guard as the standard converter, for extended deliveries.
    require(type == BolusTypeDelivered.TYPE_EXTENDED)
    { "Only an extended bolus delivery can be converted to an ActiveBolusDelivery of type BolusDeliveryType.EXTENDED" }
    return toServiceType(idProvider, BolusDeliveryType.EXTENDED)
}

/**
 * Shared by the three type-checked converters. The type argument is trusted here and is not
 * checked against the delivery's own type.
 */
private fun com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.ActiveBolusDelivery.toServiceType(
    idProvider: PumpIdProvider,
    type: BolusDeliveryType,
) = ActiveBolusDelivery(
    id = idProvider.getInjectionIdFor(id),
    amountProgrammed = amountProgrammed,
    amountRemaining = amountRemaining,
    durationRemaining = durationRemaining.toDuration(),
    lagRemaining = lagRemaining.toDuration(),
    type = type
)
