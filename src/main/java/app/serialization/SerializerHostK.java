/*
 * serializer() returns the shared HostKSerializer instance, and the class keeps no state.
 */
package app.serialization;

import uy.b_2;

public final class SerializerHostK
{
    public final b_2 serializer()
    {
        return HostKSerializer.INSTANCE;
    }
}
