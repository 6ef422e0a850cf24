package com.meldalio.measurement.format

/** Where [formatWithUnit] puts the unit relative to the value. */
enum class UnitPlacement {
    APPEND_UNIT,
    PREPEND_UNIT,
}
