/*
 * Accessor object whose single method yields the ComponentDTOSerializer singleton field.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class AnnotatedSerializers {
    public final KSerializer serializer() {
        return ComponentDTOSerializer.INSTANCE;
    }
}
