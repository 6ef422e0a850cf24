@file:JvmName("DeviceStateKt")

package com.meldalio.cgm.common.service.status

/**
 * Convenience extension to easily determine if the UI should show a concrete value or just an empty value.
 */
fun DeviceState.shouldShowEmptyCurrentValue(): Boolean =
    this is DeviceState.InUse.Error &&
        reason != ErrorReason.VALUE_LOWER_THAN_MEASURABLE &&
        reason != ErrorReason.VALUE_HIGHER_THAN_MEASURABLE
