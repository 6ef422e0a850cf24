/*
 * serializer() returns the shared ComposableBlock instance, and the class keeps no state.
 */
package app.serialization;

import uy.b_2;

public final class SerializerHostE
{
    public final b_2 serializer()
    {
        return ComposableBlock.INSTANCE;
    }
}
