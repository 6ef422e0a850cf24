/*
 * Stateless accessor whose serializer() always returns g_2.a.
 */
package bz;

import kotlinx.serialization.KSerializer;

public final class d_2 {
    public final KSerializer serializer() {
        return g_2.a;
    }
}
