/*
 * Top-level serializer for AirshotMarkingHistory under type code 208. It reads the version stored
 * with the encoded data and sends version 1 to the V1 serializer. It rejects every other version,
 * and it always writes through V1.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.airshot

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

public object AirshotMarkingHistoryEncodedDataSerializer : EncodedDataSerializer<AirshotMarkingHistory> {
    override val type: KClass<AirshotMarkingHistory> = AirshotMarkingHistory::class
    override val code: EncodedTypeCode = EncodedTypeCode(208)

    override fun deserialize(data: EncodedData): AirshotMarkingHistory {
        // Data stored as version 2, for example, throws UnknownEncodedTypeVersionException
        // carrying code 208 and that version.
        return when (data.version.value.toInt()) {
            1 -> {
                AirshotMarkingHistory(AirshotMarkingHistoryV1EncodedDataSerializer.deserialize(data).history)
            }
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: AirshotMarkingHistory): EncodedData {
        // Output is always tagged version 1, which the branch above can read back.
        return AirshotMarkingHistoryV1EncodedDataSerializer.serialize(AirshotMarkingHistory(value.history))
    }
}
