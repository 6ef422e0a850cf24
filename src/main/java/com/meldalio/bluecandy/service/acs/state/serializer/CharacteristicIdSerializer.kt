/*
 * Writes a characteristic id as a structure of three elements: the nested service id via
 * ServiceIdSerializer, the characteristic UUID in string form, and the integer instance id.
 * Decoding takes elements in whatever order the format yields them and keeps each in a nullable
 * local. It builds the id only once all three have been seen.
 */
package com.meldalio.bluecandy.service.acs.state.serializer

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Service
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import java.util.UUID

internal object CharacteristicIdSerializer : KSerializer<Characteristic.Id> {
    /**
     * Serialize writes element indices 0, 1 and 2 in this order, and deserialize matches on the
     * same indices, so reordering these entries changes the encoded indices.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(Characteristic.Id::class.qualifiedName!!) {
        element("serviceId", ServiceIdSerializer.descriptor)
        element("characteristicUuid", String.serializer().descriptor)
        element("characteristicInstanceId", Int.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): Characteristic.Id {
        return decoder.decodeStructure(descriptor) {
            var serviceId: Service.Id? = null
            var uuid: UUID? = null
            var characteristicInstanceId: Int? = null

            while (true) {
                when (val fieldId = decodeElementIndex(CharacteristicIdSerializer.descriptor)) {
                    0 -> serviceId = decodeSerializableElement(descriptor, 0, ServiceIdSerializer)
                    // UUID.fromString throws on malformed text, so a bad stored UUID makes
                    // decoding fail rather than yield an id.
                    1 -> uuid = decodeStringElement(descriptor, 1).let(UUID::fromString)
                    2 -> characteristicInstanceId = decodeIntElement(descriptor, 2)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index: $fieldId")
                }
            }

            // A missing element makes require throw IllegalArgumentException instead of producing
            // a partial id; a repeated element simply overwrites the earlier value.
            require(serviceId != null && uuid != null && characteristicInstanceId != null)
            Characteristic.Id(
                serviceId,
                uuid,
                characteristicInstanceId,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: Characteristic.Id) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ServiceIdSerializer, value.serviceId)
            encodeStringElement(descriptor, 1, value.uuid.toString())
            encodeIntElement(descriptor, 2, value.instanceId)
        }
    }
}
