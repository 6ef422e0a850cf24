package dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class ModificationMetaDTO(val at: ZonedTimeDTO, val by: List<SourceReferenceDTO>) {

    /**
     * Array indexes match the descriptor elements. PUBLICATION lets racing threads each build a
     * serializer, but only one stored instance is returned afterwards.
     */
    companion object {
        // Per-property serializers, built on first use; null where the property needs none here
        val lazySerializers = arrayOf(
            null,
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SourceReferenceDTOSerializer) }
        )
    }
}
