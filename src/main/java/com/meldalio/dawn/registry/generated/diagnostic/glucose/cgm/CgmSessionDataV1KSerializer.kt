/*
 * Hand-written KSerializer for CgmSessionData in its version 1 form. A three-element class
 * descriptor fixes the field names and indices. serialize writes the fields in index order, and
 * deserialize reads them back in that same fixed order before requireEnd runs on the structure.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import com.quanoto.rmf.dawn.time.Timestamp
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

@InternalSerializationApi
@ExperimentalSerializationApi
internal object CgmSessionDataV1KSerializer : KSerializer<CgmSessionData> {
    /**
     * The encode and decode calls below refer to these index positions, so reordering or inserting
     * elements changes the version 1 layout that stored data was written with.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CgmSessionDataV1") {
        element("sessionStartTime", Timestamp.serializer().descriptor)
        element("expectedRunTime", Long.serializer().descriptor)
        element("sessionEndTime", Timestamp.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): CgmSessionData {
        // Each element index comes from decodeElementIndexStrictly with the expected position, so
        // fields are taken in the fixed order 0, 1, 2 rather than through a loop over whatever
        // index the decoder reports.
        val decoded = decoder.decodeStructure(descriptor) {
            val data = CgmSessionData(
                sessionStartTime = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 0), Timestamp.serializer()),
                expectedRunTime = decodeLongElement(descriptor, decodeElementIndexStrictly(descriptor, 1)),
                sessionEndTime = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 2), Timestamp.serializer()),
            )
            // requireEnd runs inside the decodeStructure block, after the third field and before
            // the object is returned.
            requireEnd(descriptor)
            data
        }
        return decoded
    }

    override fun serialize(encoder: Encoder, value: CgmSessionData) {
        val encoderComposite = encoder.beginStructure(descriptor)
        encoderComposite.encodeSerializableElement(descriptor, 0, Timestamp.serializer(), value.sessionStartTime)
        encoderComposite.encodeLongElement(descriptor, 1, value.expectedRunTime)
        encoderComposite.encodeSerializableElement(descriptor, 2, Timestamp.serializer(), value.sessionEndTime)
        encoderComposite.endStructure(descriptor)
    }
}
