package bz;

/**
 * Companion holder for c0_2; serializer() always returns d0_2.a_3.
 */
public final class b0_2 {
    public final wy.a_2 serializer() {
        return d0_2.a_3;
    }
}
