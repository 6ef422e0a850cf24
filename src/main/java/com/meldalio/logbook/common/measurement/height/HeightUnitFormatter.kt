package com.meldalio.logbook.common.measurement.height

/**
 * Unit symbols are meant to follow numbers, and full names are meant for labels such as unit
 * pickers.
 */
interface HeightUnitFormatter {
    /**
     * Formats height units into short symbols.
     */
    fun format(unit: HeightUnit): String

    /**
     * Formats height units into full names.
     */
    fun formatName(unit: HeightUnit): String
}
