/*
 * serializer() returns the shared HostBSerializer instance, and the class keeps no state.
 */
package app.serialization;

import uy.b_2;

public final class SerializerHostB
{
    public final b_2 serializer()
    {
        return HostBSerializer.INSTANCE;
    }
}
