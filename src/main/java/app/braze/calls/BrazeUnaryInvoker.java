/*
 * Defers one of eight static Braze calls that each take only a Braze instance; kind, fixed at
 * construction, picks which one runs each time invoke() is called.
 */
package app.braze.calls;

import com.braze.Braze;
import kotlin.jvm.functions.Function0;

public final class BrazeUnaryInvoker implements Function0 {

    public final int kind;
    public final Braze braze;

    public BrazeUnaryInvoker(Braze braze, int kind) {
        this.kind = kind;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 6 are explicit, so 7 and any other value, such as -1 or 100, run Braze.D;
        // braze is passed without a null check.
        switch (kind) {
            case 0:
                return Braze.E0(braze);
            case 1:
                return Braze.d(braze);
            case 2:
                return Braze.P0(braze);
            case 3:
                return Braze.D0(braze);
            case 4:
                return Braze.i0(braze);
            case 5:
                return Braze.f1(braze);
            case 6:
                return Braze.A(braze);
            default:
                return Braze.D(braze);
        }
    }
}
