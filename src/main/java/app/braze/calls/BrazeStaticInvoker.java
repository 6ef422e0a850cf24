/*
 * Maps an int kind to one of thirty parameterless static calls, twenty-six on Braze and four on
 * Braze.Companion, and runs the chosen call whenever invoke() is called. The instance holds
 * nothing but kind, so the same object takes the same branch every time.
 */
package app.braze.calls;

import com.braze.Braze;
import kotlin.jvm.functions.Function0;

public final class BrazeStaticInvoker implements Function0 {

    /**
     * Read only inside invoke(); because it is final, the branch cannot change after construction.
     */
    public final int kind;

    public BrazeStaticInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Values 26 to 28 and the default go through Braze.Companion rather than Braze; any kind
        // outside 0 to 28, for example 29 or -1, reaches Braze.Companion.l().
        switch (kind) {
            case 0:
                return Braze.A1();
            case 1:
                return Braze.m0();
            case 2:
                return Braze.Q();
            case 3:
                return Braze.u();
            case 4:
                return Braze.g1();
            case 5:
                return Braze.x();
            case 6:
                return Braze.B0();
            case 7:
                return Braze.a1();
            case 8:
                return Braze.R0();
            case 9:
                return Braze.k1();
            case 10:
                return Braze.s();
            case 11:
                return Braze.e1();
            case 12:
                return Braze.M0();
            case 13:
                return Braze.r();
            case 14:
                return Braze.L();
            case 15:
                return Braze.e0();
            case 16:
                return Braze.T();
            case 17:
                return Braze.V0();
            case 18:
                return Braze.t();
            case 19:
                return Braze.e();
            case 20:
                return Braze.c1();
            case 21:
                return Braze.F0();
            case 22:
                return Braze.n0();
            case 23:
                return Braze.f();
            case 24:
                return Braze.v0();
            case 25:
                return Braze.Y0();
            case 26:
                return Braze.Companion.p();
            case 27:
                return Braze.Companion.w();
            case 28:
                return Braze.Companion.a();
            default:
                return Braze.Companion.l();
        }
    }
}
