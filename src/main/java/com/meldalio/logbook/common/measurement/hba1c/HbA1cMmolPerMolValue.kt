package com.meldalio.logbook.common.measurement.hba1c

import kotlin.jvm.JvmInline

/**
 * Represents an HbA1c value specified in mmol/mol.
 */
@JvmInline
value class HbA1cMmolPerMolValue(val value: Double) {

    /**
     * Converts this HbA1c value in mmol/mol to an [HbA1c] instance.
     *
     * @return An [HbA1c] instance representing the value in mmol/mol.
     */
    fun toHbA1c(): HbA1c = HbA1c.from(value, HbA1cUnit.MMOL_PER_MOL)
}
