/*
 * Encodes a bolus advice extra through the app registry. It checks that the registry maps that
 * class to meta type code 532 and that the encoded value decodes back to an equal object.
 */
package com.meldalio.dawn.registry

import com.meldalio.dawn.registry.generated.MeldaLioRegistry
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.quanoto.rmf.dawn.registry.generated.medication.insulin.BolusAdviceSpecificExtra
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import org.junit.Assert.assertEquals
import org.junit.Test

class MeldaLioRegistryTest {

    @Test
    fun bolusAdviceExtraIsMetaOfTheAppRegistryAndReadsBack() {
        // One of the concentrations is negative (-20). The equality check below shows that
        // negative values survive the round trip.
        val extra = BolusAdviceSpecificExtra(
            7uL, GlucoseConcentration(110f), GlucoseConcentration(-20f), GlucoseConcentration(50f),
            GlucoseConcentration(30f), GlucoseConcentration(140f), GlucoseConcentration(180f),
        )

        val encoded = MeldaLioRegistry.encode(extra)

        assertEquals(EncodedTypeCode(532), MeldaLioRegistry.codeForMetaType(BolusAdviceSpecificExtra::class))
        assertEquals(extra, MeldaLioRegistry.decodeMetaValue(encoded))
    }
}
