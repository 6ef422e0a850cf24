/*
 * Serializes SyncInfoDTO by hand as two required elements, start through TimestampSerializer and
 * info through InternalSyncInfoSerializer. The descriptor built in init fixes their indices at 0
 * and 1, which childSerializers, serialize and deserialize all have to use in that same order.
 */
package app.data.repository

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import sync.InternalSyncInfo
import sync.InternalSyncInfoSerializer
import com.quanoto.rmf.dawn.time.Timestamp
import app.time.TimestampSerializer

@OptIn(InternalSerializationApi::class)
object SyncInfoDTOSerializer : GeneratedSerializer<SyncInfoDTO> {
    override val descriptor: SerialDescriptor

    init {
        // Both elements are added as non-optional, so input lacking either one cannot be decoded.
        val sd = PluginGeneratedSerialDescriptor("com.quanoto.rmf.dawn.persistence.SyncInfoDTO", this, 2)
        sd.addElement("start", false)
        sd.addElement("info", false)
        descriptor = sd
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(TimestampSerializer, InternalSyncInfoSerializer)
    }

    override fun serialize(encoder: Encoder, value: SyncInfoDTO) {
        val cimpl = encoder.beginStructure(this.descriptor)
            cimpl.encodeSerializableElement(this.descriptor, 0, TimestampSerializer, value.start)
            cimpl.encodeSerializableElement(this.descriptor, 1, InternalSyncInfoSerializer, value.info)
        cimpl.endStructure(this.descriptor)
    }

    override fun deserialize(decoder: Decoder): SyncInfoDTO {
        var start: Timestamp? = null
        var info: InternalSyncInfo? = null
        // Bit 1 marks start and bit 2 marks info; elements may arrive in any order, and a repeated
        // one overwrites the earlier value.
        var seen = 0

        val cind = decoder.beginStructure(this.descriptor)
        while (true) {
            // -1 is the decoder's end-of-structure signal; any index other than 0 or 1 is
            // rejected.
            val i = cind.decodeElementIndex(descriptor)
            when (i) {
                0 -> {
                    start = cind.decodeSerializableElement(descriptor, 0, TimestampSerializer, start)
                    seen = seen or 1
                }
                1 -> {
                    info = cind.decodeSerializableElement(descriptor, 1, InternalSyncInfoSerializer, info)
                    seen = seen or 2
                }
                -1 -> break
                else -> throw UnknownFieldException(i)
            }
        }
        cind.endStructure(this.descriptor)

        // Both elements are required
        if (3 != (seen and 3)) {
            // Example: with only start present seen is 1, and 1 and 3 gives 1, not 3, so info is
            // reported missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return SyncInfoDTO(start!!, info!!)
    }
}
