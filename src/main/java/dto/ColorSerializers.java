package dto;

import wy.a_2;

public final class ColorSerializers {
    /**
     * Always hands back the shared DataPointDTOSerializer.INSTANCE, never a new object.
     */
    public final a_2 serializer() {
        return DataPointDTOSerializer.INSTANCE;
    }
}
