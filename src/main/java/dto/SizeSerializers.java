/*
 * Serializer accessor handing out the static EncodedDataDTOSerializer instance.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class SizeSerializers {
    public final KSerializer serializer() {
        return EncodedDataDTOSerializer.INSTANCE;
    }
}
