/*
 * serializer() returns the shared HostNSerializer instance, and the class keeps no state.
 */
package app.serialization;

import uy.b_2;

public final class SerializerHostN
{
    public final b_2 serializer()
    {
        return HostNSerializer.INSTANCE;
    }
}
