/*
 * Dispatches bolus advice payloads under type code 207 by version: a low byte of 1 is decoded by
 * the version 1 codec, and any other byte throws UnknownEncodedTypeVersionException. Encoding of
 * either variant always delegates to the version 1 codec.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object BolusAdviceEncodedDataSerializer : EncodedDataSerializer<BolusAdvice> {
    /**
     * Data point type of this payload.
     */
    override val type: KClass<*> = BolusAdvice::class

    /**
     * 16 bit number that identifies data point type of this payload.
     */
    override val code: UShort = 207u

    /**
     * Unlike the single-class types, this lists both sealed variants, Insulin and Carbohydrates.
     */
    override val sealedTypes: List<KClass<*>> = listOf(
        BolusAdvice.Insulin::class,
        BolusAdvice.Carbohydrates::class,
    )

    override fun deserialize(data: EncodedData): BolusAdvice {
        when (data.version.toInt() and 0xFF) {
            1 -> return BolusAdviceV1EncodedDataSerializer.deserialize(data)
        }

        throw UnknownEncodedTypeVersionException(code, data.version)
    }

    override fun serialize(value: BolusAdvice): EncodedData {
        return BolusAdviceV1EncodedDataSerializer.serialize(value)
    }
}
