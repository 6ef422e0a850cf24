package navigation;

import java.util.List;

import kotlinx.serialization.KSerializer;

public abstract class ActionFactory {
    /**
     * Subclasses decide how the given list becomes an KSerializer.
     */
    public abstract KSerializer create(List list);
}
