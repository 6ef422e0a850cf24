package bz;

/**
 * Holder whose serializer() always returns g_2.a and keeps no state.
 */
public final class d_2 {
    public final wy.a_2 serializer() {
        return g_2.a;
    }
}
