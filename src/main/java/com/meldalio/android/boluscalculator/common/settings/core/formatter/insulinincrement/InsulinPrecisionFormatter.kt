/*
 * Declares the formatting operations for an insulin precision unit: a short label, an example
 * text, and both combined into one styled text.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter.insulinincrement

import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinPrecisionUnit

interface InsulinPrecisionFormatter {
    fun formatValue(unit: InsulinPrecisionUnit): String
    fun formatSecondaryValue(unit: InsulinPrecisionUnit): String
    fun formatDetailedValued(unit: InsulinPrecisionUnit): CharSequence
}
