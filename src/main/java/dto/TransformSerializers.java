/*
 * Serializer accessor that returns the static SourceReferenceDTOSerializer instance.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class TransformSerializers {
    public final KSerializer serializer() {
        return SourceReferenceDTOSerializer.INSTANCE;
    }
}
