package bz;

/**
 * Holder whose serializer() always returns a0_2.a and keeps no state.
 */
public final class x_2 {
    public final wy.a_2 serializer() {
        return a0_2.a;
    }
}
