/*
 * Returns the shared ClientDataPointInfoSerializer instance on every serializer() call.
 */
package app.data.repository;

import serialization.TypeSerializer;

public final class RecordSerializers {
    public final TypeSerializer serializer() {
        return ClientDataPointInfoSerializer.INSTANCE;
    }
}
