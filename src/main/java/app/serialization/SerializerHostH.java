/*
 * serializer() returns the shared HostHSerializer instance, and the class keeps no state.
 */
package app.serialization;

import uy.b_2;

public final class SerializerHostH
{
    public final b_2 serializer()
    {
        return HostHSerializer.INSTANCE;
    }
}
