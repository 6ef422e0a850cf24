/*
 * Wraps a single boolean for one of two static calls, Braze.Companion.c or j1_2.a, which runs when
 * invoke() is called.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.storage.j1_2;
import kotlin.jvm.functions.Function0;

public final class BrazeFlagInvoker implements Function0 {

    public final int kind;
    public final boolean enabled;

    /**
     * Kind is the first parameter here, not the last; because the parameters are an int and a
     * boolean, a call with the arguments swapped does not compile.
     */
    public BrazeFlagInvoker(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Braze.Companion.c(enabled);
            default:
                return j1_2.a(enabled);
        }
    }
}
