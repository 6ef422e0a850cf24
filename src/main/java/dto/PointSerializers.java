package dto;

import wy.a_2;

public final class PointSerializers {
    /**
     * Always hands back the shared IntegrityDTOSerializer.INSTANCE, never a new object.
     */
    public final a_2 serializer() {
        return IntegrityDTOSerializer.INSTANCE;
    }
}
