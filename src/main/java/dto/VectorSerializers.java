/*
 * Serializer accessor that returns the static ZonedTimeDTOSerializer instance.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class VectorSerializers {
    public final KSerializer serializer() {
        return ZonedTimeDTOSerializer.INSTANCE;
    }
}
