/*
 * Accessor whose only method returns the static IntegrityDataSerializer instance.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class RectSerializers {
    public final KSerializer serializer() {
        return IntegrityDataSerializer.INSTANCE;
    }
}
