/*
 * Serializes a ketones value and checks that it carries type code 111 and version 1 and decodes
 * back to an equal value. It also checks that the same data marked version 2 is rejected.
 */
package com.meldalio.dawn.registry

import com.meldalio.dawn.registry.generated.diagnostic.glucose.Ketones
import com.meldalio.dawn.registry.generated.diagnostic.glucose.KetonesEncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class KetonesEncodingTest {

    @Test
    fun ketonesAreStoredUnderTheirTypeCodeAndReadBack() {
        val encoded = KetonesEncodedDataSerializer.serialize(Ketones(0.6f))

        assertEquals(EncodedTypeCode(111), encoded.code)
        assertEquals(EncodedTypeVersion(1u), encoded.version)
        assertEquals(Ketones(0.6f), KetonesEncodedDataSerializer.deserialize(encoded))
        assertThrows(UnknownEncodedTypeVersionException::class.java) {
            // Only the version changes and the payload stays the same, so the rejection comes from
            // the version alone.
            KetonesEncodedDataSerializer.deserialize(encoded.copy(version = EncodedTypeVersion(2u)))
        }
    }
}
