package dto;

import wy.a_2;

public final class TextSerializers {
    /**
     * Always hands back the shared ModificationMetaDTOSerializer.INSTANCE, never a new object.
     */
    public final a_2 serializer() {
        return ModificationMetaDTOSerializer.INSTANCE;
    }
}
