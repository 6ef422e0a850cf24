/*
 * Serializer accessor handing out the static ModificationMetaDTOSerializer instance.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class TextSerializers {
    public final KSerializer serializer() {
        return ModificationMetaDTOSerializer.INSTANCE;
    }
}
