package bz;

/**
 * Companion of m_2; serializer() always returns o_2.a and keeps no state.
 */
public final class l_2 {
    public final wy.a_2 serializer() {
        return o_2.a;
    }
}
