/*
 * Companion of m_2 whose serializer() returns o_2.a, from the class that m_2's annotation names.
 */
package bz;

import kotlinx.serialization.KSerializer;

public final class l_2 {
    public final KSerializer serializer() {
        return o_2.a;
    }
}
