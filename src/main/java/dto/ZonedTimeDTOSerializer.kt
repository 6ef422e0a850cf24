/*
 * Converts ZonedTimeDTO to and from a two-element structure, timestamp then zone, handing each
 * value to TimeRangeFactorySerializer and TimeZoneIdSerializer. The descriptor's element order is
 * the contract shared by childSerializers, deserialize and serialize: index 0 is timestamp and
 * index 1 is zone. ModificationMetaDTOSerializer uses this object for its at element.
 */
package dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import time.TimeRangeFactory
import time.TimeRangeFactorySerializer
import time.TimeZoneId
import time.TimeZoneIdSerializer

@OptIn(InternalSerializationApi::class)
object ZonedTimeDTOSerializer : GeneratedSerializer<ZonedTimeDTO> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO", this, 2).also {
            it.addElement("timestamp", false)
            it.addElement("zone", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(TimeRangeFactorySerializer, TimeZoneIdSerializer)
    }

    override fun deserialize(decoder: Decoder): ZonedTimeDTO {
        val dec = decoder.beginStructure(descriptor)
        // Bit 0 marks timestamp and bit 1 marks zone. For example, input with only zone leaves
        // seen at 0x2; since 0x2 is not 0x3, the missing-field exception is thrown before the !!
        // below could fail.
        var seen = 0
        var timestamp: TimeRangeFactory? = null
        var zone: TimeZoneId? = null
        var ready = true
        while (ready) {
            val idx = dec.decodeElementIndex(descriptor)
            // An index outside the descriptor's two elements raises UnknownFieldException rather
            // than being skipped.
            when (idx) {
                DECODE_DONE -> ready = false
                0 -> { timestamp = dec.decodeSerializableElement(descriptor, 0, TimeRangeFactorySerializer, timestamp); seen = seen or 0x1 }
                1 -> { zone = dec.decodeSerializableElement(descriptor, 1, TimeZoneIdSerializer, zone); seen = seen or 0x2 }
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(descriptor)
        // Both properties are required
        if (0x3 != (seen and 0x3)) throwMissingFieldException(seen, 0x3, descriptor)
        return ZonedTimeDTO(timestamp!!, zone!!)
    }

    /**
     * Writes both elements in descriptor order, so the output carries every field deserialize
     * requires.
     */
    override fun serialize(encoder: Encoder, value: ZonedTimeDTO) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, TimeRangeFactorySerializer, value.timestamp)
        enc.encodeSerializableElement(descriptor, 1, TimeZoneIdSerializer, value.zone)
        enc.endStructure(descriptor)
    }
}
