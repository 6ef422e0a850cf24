/*
 * Captures two Strings and a Braze instance and forwards them, in the order key, braze, value, to
 * one of three static Braze calls when invoke() runs.
 */
package app.braze.calls;

import com.braze.Braze;
import kotlin.jvm.functions.Function0;

public final class BrazeStringPairInvoker implements Function0 {

    public final int kind;
    public final String key;
    public final String value;
    public final Braze braze;

    /**
     * Omitting kind gives 2, which has no case of its own and so runs the default, Braze.t0.
     */
    public BrazeStringPairInvoker(String key, Braze braze, String value) {
        this(key, braze, value, 2);
    }

    public BrazeStringPairInvoker(String key, Braze braze, String value, int kind) {
        this.kind = kind;
        this.key = key;
        this.braze = braze;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 behaves exactly like the three-argument constructor's value
        // of 2.
        switch (kind) {
            case 0:
                return Braze.T0(key, braze, value);
            case 1:
                return Braze.S0(key, braze, value);
            default:
                return Braze.t0(key, braze, value);
        }
    }
}
