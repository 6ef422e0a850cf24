/*
 * Contract for rendering an HbA1c unit as a short label or a full name.
 */
package com.meldalio.logbook.common.measurement.hba1c.format

import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit

interface HbA1cUnitFormatter {
    fun format(unit: HbA1cUnit): String
    fun formatFullName(unit: HbA1cUnit): String
}
