/*
 * Companion accessor returning the BackendStateSerializer singleton.
 */
package sync;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionB {

    public final KSerializer serializer() {
        return BackendStateSerializer.INSTANCE;
    }
}
