package dto;

import wy.a_2;

public final class SizeSerializers {
    /**
     * Always hands back the shared EncodedDataDTOSerializer.INSTANCE, never a new object.
     */
    public final a_2 serializer() {
        return EncodedDataDTOSerializer.INSTANCE;
    }
}
