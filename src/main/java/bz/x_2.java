/*
 * Stateless accessor whose serializer() always returns a0_2.a.
 */
package bz;

import kotlinx.serialization.KSerializer;

public final class x_2 {
    public final KSerializer serializer() {
        return a0_2.a;
    }
}
