/*
 * Lists the two HbA1c units; both multipliers are 1.0, and HbA1c.to converts between them using
 * the two constants.
 */
package com.meldalio.logbook.common.measurement.hba1c

import com.meldalio.measurement.UnitType

enum class HbA1cUnit(
    override val baseUnitMultiplier: Double,
) : UnitType {
    MMOL_PER_MOL(1.0),
    PERCENT(1.0);

    companion object {
        const val MMOL_TO_PERCENT_DIVISOR = 10.929
        const val MMOL_TO_PERCENT_CONSTANT = 2.15
    }
}
