package dto;

import wy.a_2;

public final class AnnotatedSerializers {
    /**
     * Always hands back the shared ComponentDTOSerializer.INSTANCE, never a new object.
     */
    public final a_2 serializer() {
        return ComponentDTOSerializer.INSTANCE;
    }
}
