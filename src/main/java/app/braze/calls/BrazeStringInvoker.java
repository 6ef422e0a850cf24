/*
 * Holds a Braze instance and a String and passes both, Braze first, to one of two static Braze
 * calls on each invoke().
 */
package app.braze.calls;

import com.braze.Braze;
import kotlin.jvm.functions.Function0;

public final class BrazeStringInvoker implements Function0 {

    public final int kind;
    public final String key;
    public final Braze braze;

    public BrazeStringInvoker(Braze braze, String key, int kind) {
        this.kind = kind;
        this.key = key;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs o; all other values run J0, and both receive the same braze and key.
        switch (kind) {
            case 0:
                return Braze.o(braze, key);
            default:
                return Braze.J0(braze, key);
        }
    }
}
