/*
 * Captures a Braze instance and a boolean so that one of two static Braze calls can run later
 * through Function0.invoke(), with the call's result returned unchanged.
 */
package app.braze.calls;

import com.braze.Braze;
import kotlin.jvm.functions.Function0;

public final class BrazeBooleanInvoker implements Function0 {

    public final int kind;
    public final Braze braze;
    public final boolean enabled;

    public BrazeBooleanInvoker(Braze braze, boolean enabled, int kind) {
        this.kind = kind;
        this.braze = braze;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 differs; every other value reaches the default branch with the same two
        // arguments.
        switch (kind) {
            case 0:
                return Braze.C0(braze, enabled);
            default:
                return Braze.r0(braze, enabled);
        }
    }
}
