/*
 * Holds a Class object and forwards it, on each invoke(), to one of five static calls chosen by
 * kind: two on Braze and three on com.braze.events.d_2.
 */
package app.braze.calls;

import com.braze.Braze;
import kotlin.jvm.functions.Function0;

public final class BrazeClassInvoker implements Function0 {

    public final int kind;
    public final Class type;

    public BrazeClassInvoker(Class type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 3 are explicit, and 4 or any value outside 0 to 3 runs d_2.c, so giving a new
        // case a number above 3 redirects callers that now reach c.
        switch (kind) {
            case 0:
                return Braze.I0(type);
            case 1:
                return Braze.O(type);
            case 2:
                return com.braze.events.d_2.d(type);
            case 3:
                return com.braze.events.d_2.b(type);
            default:
                return com.braze.events.d_2.c(type);
        }
    }
}
