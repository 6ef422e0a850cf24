/*
 * Companion accessor returning the InternalSyncInfoSerializer singleton.
 */
package sync;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionR {

    public final KSerializer serializer() {
        return InternalSyncInfoSerializer.INSTANCE;
    }
}
