package dto;

import wy.a_2;

public final class VectorSerializers {
    /**
     * Always hands back the shared ZonedTimeDTOSerializer.INSTANCE, never a new object.
     */
    public final a_2 serializer() {
        return ZonedTimeDTOSerializer.INSTANCE;
    }
}
