/*
 * Accessor whose only method returns the static IntegrityDTOSerializer instance.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class PointSerializers {
    public final KSerializer serializer() {
        return IntegrityDTOSerializer.INSTANCE;
    }
}
