/*
 * Device and service categories for connections; orderedValues sets display order, which differs
 * from declaration order.
 */
package com.meldalio.logbook.dataconnections.connectionslist

internal enum class DataConnectionGroup {

    BG_METER,
    BLOOD_PRESSURE_MONITOR,
    CONNECTED_SERVICE,
    INSULIN_PEN,
    INSULIN_PUMP,
    WEIGHT_SCALE,
    DEBUG;

    companion object {
        /**
         * Builds a new array on each call, with BG_METER first and DEBUG last.
         */
        @JvmStatic
        fun orderedValues() = arrayOf(
            BG_METER,
            INSULIN_PEN,
            INSULIN_PUMP,
            BLOOD_PRESSURE_MONITOR,
            WEIGHT_SCALE,
            CONNECTED_SERVICE,
            DEBUG
        )
    }
}
