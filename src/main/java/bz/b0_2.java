/*
 * Companion of c0_2 whose serializer() returns d0_2.a_3, from the d0_2 class that c0_2's
 * annotation names.
 */
package bz;

import kotlinx.serialization.KSerializer;

public final class b0_2 {
    public final KSerializer serializer() {
        return d0_2.a_3;
    }
}
