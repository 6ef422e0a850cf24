/*
 * Companion accessor returning the ClientStateSerializer singleton.
 */
package sync;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionL {

    public final KSerializer serializer() {
        return ClientStateSerializer.INSTANCE;
    }
}
