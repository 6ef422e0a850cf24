/*
 * Returns the shared SyncInfoDTOSerializer instance on every serializer() call.
 */
package app.data.repository;

import serialization.TypeSerializer;

public final class StateSerializers {
    public final TypeSerializer serializer() {
        return SyncInfoDTOSerializer.INSTANCE;
    }
}
