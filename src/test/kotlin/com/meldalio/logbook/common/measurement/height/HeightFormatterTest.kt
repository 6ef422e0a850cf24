/*
 * Formats a height in centimetres, using a fake unit formatter that prints the unit's lowercase
 * name.
 */
package com.meldalio.logbook.common.measurement.height

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class HeightFormatterTest {

    /**
     * Prints a unit as its lowercase name, so CM appears as cm in the result.
     */
    private val unitFormatter = object : HeightUnitFormatter {
        override fun format(unit: HeightUnit): String = unit.name.lowercase()
        override fun formatName(unit: HeightUnit): String = unit.name
    }

    @Test
    fun `centimetre formatter prints the height in cm`() {
        val formatter = HeightFormatter.Builder(unitFormatter).withLocale(Locale.US).build()

        // Number and unit are joined by a single space.
        assertEquals("170 cm", formatter.format(Height.from(170, HeightUnit.CM)))
    }
}
