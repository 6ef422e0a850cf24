/*
 * Serializes BolusAdvice under type code 207 by handing both directions to the version 1
 * serializer. Decoding first checks the version of the incoming data.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import kotlin.reflect.KClass

object BolusAdviceEncodedDataSerializer : EncodedDataSerializer<BolusAdvice> {
    override val type: KClass<BolusAdvice> = BolusAdvice::class
    override val code: EncodedTypeCode = EncodedTypeCode(207)

    override fun deserialize(data: EncodedData): BolusAdvice {
        // Only version 1 of the encoding is known
        if (data.version != EncodedTypeVersion(1u)) {
            // Data of any other version fails here and never reaches the version 1 decoder.
            throw UnknownEncodedTypeVersionException(code, data.version)
        }
        return BolusAdviceV1EncodedDataSerializer.deserialize(data)
    }

    /**
     * There is no choice of version when writing, so every value is written by the version 1
     * serializer.
     */
    override fun serialize(value: BolusAdvice): EncodedData =
        BolusAdviceV1EncodedDataSerializer.serialize(value)
}
