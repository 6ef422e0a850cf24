/*
 * Checks carb unit conversions to and from grams, and how copy behaves for a unit with a
 * grams-per-unit factor compared with the grams unit itself.
 */
package com.meldalio.logbook.common.measurement.carbs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CarbsUnitTest {

    @Test
    fun `carb units convert to grams by their grams per unit`() {
        // The results fix the default factors: 3 units to 36 g gives 12 g per unit for
        // DeBroteinheiten, and 3 units to 45 g gives 15 g per US exchange. 20 g at 10 g per custom
        // unit gives 2 units.
        assertEquals(36.0, Carbs.from(3, CarbsUnit.DeBroteinheiten()).toGrams().value, 1e-9)
        assertEquals(45.0, Carbs.from(3, CarbsUnit.UsExchanges()).to(CarbsUnit.Grams), 1e-9)
        assertEquals(2.0, Carbs.fromG(20).to(CarbsUnit.Custom(10)), 1e-9)
    }

    @Test
    fun `copy changes grams per unit except for grams`() {
        // copy on a factor unit returns an equal new unit with the given factor; on Grams it
        // returns the same object.
        assertEquals(CarbsUnit.DeBroteinheiten(10), (CarbsUnit.DeBroteinheiten() as CarbsUnit).copy(gramsPerUnit = 10))
        assertSame(CarbsUnit.Grams, (CarbsUnit.Grams as CarbsUnit).copy(gramsPerUnit = 10))
    }
}
