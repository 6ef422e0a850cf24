package com.meldalio.logbook.common.measurement.hba1c

import kotlin.jvm.JvmInline

/**
 * Represents an HbA1c value specified in percent.
 */
@JvmInline
value class HbA1cPercentValue(val value: Double) {

    /**
     * Converts this HbA1c value in percent to an [HbA1c] instance.
     *
     * @return An [HbA1c] instance representing the value in percent.
     */
    fun toHbA1c(): HbA1c = HbA1c.from(value, HbA1cUnit.PERCENT)
}
