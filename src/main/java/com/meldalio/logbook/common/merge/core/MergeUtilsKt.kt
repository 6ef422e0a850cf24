@file:JvmName("MergeUtilsKt")

package com.meldalio.logbook.common.merge.core

import com.meldalio.historysync.DeviceId

fun DeviceId?.sanitizeDeviceId(): DeviceId? {
    if (this == null) return null

    // We should only keep the first part before the '-'.
    val valueToProcess = if (this.value.contains("-")) {
        // Keeps the text before the first '-', e.g. "AB-12-3" becomes "AB".
        this.value.split("-")[0]
    } else {
        this.value
    }

    return DeviceId(valueToProcess)
}
