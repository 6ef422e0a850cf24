/*
 * serializer() returns the shared HostQSerializer instance, and the class keeps no state.
 */
package app.serialization;

import uy.b_2;

public final class SerializerHostQ
{
    public final b_2 serializer()
    {
        return HostQSerializer.INSTANCE;
    }
}
