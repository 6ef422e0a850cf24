/*
 * Holds one static value, LOCAL, built once at class load from a fixed factory instance.
 */
package app.compose;

public abstract class DefaultLocalProvider {
    public static final h1.w_2 LOCAL;

    static {
        ac.c_2 defaultFactory = new ac.c_2(6);

        LOCAL = new h1.w_2(defaultFactory);
    }
}
