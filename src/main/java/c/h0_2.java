/*
 * Immutable holder of three ints and a Function1, set once by the constructor without any checks.
 */
package c;

import kotlin.jvm.functions.Function1;

public final class h0_2 {
    public final int a;
    public final int b;
    public final int c;
    public final Function1 d;

    public h0_2(int a, int b, int c, Function1 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
