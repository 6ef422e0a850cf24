package dto;

import wy.a_2;

public final class TransformSerializers {
    /**
     * Always hands back the shared SourceReferenceDTOSerializer.INSTANCE, never a new object.
     */
    public final a_2 serializer() {
        return SourceReferenceDTOSerializer.INSTANCE;
    }
}
