/*
 * Sorts connection rows by kind. orderedValues gives a display order that differs from declaration
 * order, so values() and ordinal do not yield it. Each call returns a new array.
 */
package com.meldalio.logbook.feature.connectionlist

enum class ConnectionListItemGroup {
    BG_METER,
    BLOOD_PRESSURE_MONITOR,
    CONNECTED_SERVICE,
    INSULIN_PEN,
    INSULIN_PUMP,
    WEIGHT_SCALE,
    CGM,
    DEBUG;

    companion object {
        @JvmStatic
        fun orderedValues() = arrayOf(
            BG_METER,
            INSULIN_PEN,
            INSULIN_PUMP,
            CGM,
            BLOOD_PRESSURE_MONITOR,
            WEIGHT_SCALE,
            CONNECTED_SERVICE,
            DEBUG
        )
    }
}
