/*
 * Maps PropertyOrigin values to their Int codes in PropertyOriginIntConversion and back, so
 * PenExtension can keep origins in Int columns and JSON fields. The two functions are inverses, so
 * converting a value to Int and back returns the same value.
 */
@file:JvmName("PropertyOriginIntConversionKt")

package com.meldalio.android.domain.logentry.pen

import com.meldalio.android.domain.logentry.pen.PropertyOriginIntConversion.APP_MANUAL
import com.meldalio.android.domain.logentry.pen.PropertyOriginIntConversion.APP_SETTING
import com.meldalio.android.domain.logentry.pen.PropertyOriginIntConversion.DEVICE_SENSOR
import com.meldalio.android.domain.logentry.pen.PropertyOriginIntConversion.DEVICE_SETTING
import com.meldalio.android.domain.logentry.pen.PropertyOriginIntConversion.MISSING
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.PropertyOrigin

/**
 * This when has no else branch, so a new PropertyOrigin constant stops this from compiling until
 * it gets a code.
 */
internal fun PropertyOrigin.toInt(): Int = when (this) {
    PropertyOrigin.MISSING -> MISSING
    PropertyOrigin.APP_MANUAL -> APP_MANUAL
    PropertyOrigin.APP_SETTING -> APP_SETTING
    PropertyOrigin.DEVICE_SENSOR -> DEVICE_SENSOR
    PropertyOrigin.DEVICE_SETTING -> DEVICE_SETTING
}

/**
 * Any Int outside 0 to 4, such as 7, throws IllegalArgumentException instead of producing a value.
 */
internal fun Int.toPropertyOrigin(): PropertyOrigin = when (this) {
    MISSING -> PropertyOrigin.MISSING
    APP_MANUAL -> PropertyOrigin.APP_MANUAL
    APP_SETTING -> PropertyOrigin.APP_SETTING
    DEVICE_SENSOR -> PropertyOrigin.DEVICE_SENSOR
    DEVICE_SETTING -> PropertyOrigin.DEVICE_SETTING
    else -> throw IllegalArgumentException("Unknown PropertyOrigin value: $this")
}
