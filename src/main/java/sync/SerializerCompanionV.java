/*
 * Returns the Presence serializer, read from serializerLazy through core.Lazy.getValue.
 */
package sync;

import core.Lazy;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanionV {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Presence.serializerLazy).getValue();
    }
}
