/*
 * Chooses the pill codec from the payload's version, under type code 288: a low byte of 1 goes to
 * the version 1 codec, and anything else throws UnknownEncodedTypeVersionException. Writing a pill
 * always goes through the version 1 codec.
 */
package com.quanoto.rmf.dawn.registry.generated.medication

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object PillEncodedDataSerializer : EncodedDataSerializer<Pill> {
    /**
     * Data point type of this payload.
     */
    override val type: KClass<*> = Pill::class

    /**
     * 16 bit number that identifies data point type of this payload.
     */
    override val code: UShort = 288u

    /**
     * No subtypes are listed, since Pill is a single final data class.
     */
    override val sealedTypes: List<KClass<*>> = listOf(
    )

    override fun deserialize(data: EncodedData): Pill {
        when (data.version.toInt() and 0xFF) {
            1 -> return PillV1EncodedDataSerializer.deserialize(data)
        }

        throw UnknownEncodedTypeVersionException(code, data.version)
    }

    override fun serialize(value: Pill): EncodedData {
        return PillV1EncodedDataSerializer.serialize(value)
    }
}
