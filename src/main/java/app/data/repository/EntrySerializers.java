/*
 * Returns the shared ClientDataPointConflictInfoSerializer instance on every serializer() call.
 */
package app.data.repository;

import serialization.TypeSerializer;

public final class EntrySerializers {
    public final TypeSerializer serializer() {
        return ClientDataPointConflictInfoSerializer.INSTANCE;
    }
}
