/*
 * Companion that reads SyncChange.serializerLazy on each call and returns the serializer it holds.
 */
package app.sync2;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class SyncChangeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SyncChange.serializerLazy).getValue();
    }
}
