/*
 * Companion accessor returning the ChangeIndexSerializer singleton.
 */
package sync;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionI {

    public final KSerializer serializer() {
        return ChangeIndexSerializer.INSTANCE;
    }
}
