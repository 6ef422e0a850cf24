package dto;

import wy.a_2;

public final class RectSerializers {
    /**
     * Always hands back the shared IntegrityDataSerializer.INSTANCE, never a new object.
     */
    public final a_2 serializer() {
        return IntegrityDataSerializer.INSTANCE;
    }
}
