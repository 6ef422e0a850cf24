/*
 * Encodes a service id as a two-element structure holding the service UUID as a string and the
 * integer instance id, and decodes it back in any element order. CharacteristicIdSerializer nests
 * this serializer for its serviceId element.
 */
package com.meldalio.bluecandy.service.acs.state.serializer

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

internal object ServiceIdSerializer : KSerializer<Service.Id> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(Service.Id::class.qualifiedName!!) {
        element("serviceUuid", String.serializer().descriptor)
        element("serviceInstanceId", Int.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): Service.Id {
        return decoder.decodeStructure(descriptor) {
            var uuid: UUID? = null
            var serviceInstanceId: Int? = null

            while (true) {
                // Index 0 is the UUID string and index 1 is the instance id, following the
                // descriptor order; any other index raises IllegalStateException through error.
                when (val fieldId = decodeElementIndex(ServiceIdSerializer.descriptor)) {
                    0 -> uuid = decodeStringElement(descriptor, 0).let(UUID::fromString)
                    1 -> serviceInstanceId = decodeIntElement(descriptor, 1)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index: $fieldId")
                }
            }

            // Both elements are required; if either one never appears, require throws instead of
            // building an incomplete id.
            require(uuid != null && serviceInstanceId != null)
            Service.Id(
                uuid,
                serviceInstanceId,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: Service.Id) {
        encoder.encodeStructure(descriptor) {
            // The UUID is written with toString, the form that UUID.fromString parses when the id
            // is read back.
            encodeStringElement(descriptor, 0, value.uuid.toString())
            encodeIntElement(descriptor, 1, value.instanceId)
        }
    }
}
