/*
 * Accessor object whose single method yields the DataPointDTOSerializer singleton field.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class ColorSerializers {
    public final KSerializer serializer() {
        return DataPointDTOSerializer.INSTANCE;
    }
}
