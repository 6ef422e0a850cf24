/*
 * Selects, by an int fixed at construction, one of thirty argument-free static Braze methods and
 * runs it each time invoke() is called, returning its result as Function0 does. No state besides
 * kind is captured, so the branch an instance takes never changes.
 */
package app.braze.calls;

import android.os.Build;

import com.braze.Braze;
import kotlin.jvm.functions.Function0;

public final class BrazeNoArgInvoker implements Function0 {

    /**
     * Chooses the branch in invoke(): values 0 to 28 map to explicit cases and everything else
     * maps to Braze.w().
     */
    public final int kind;

    public BrazeNoArgInvoker(int kind) {
        this.kind = kind;
    }

    /**
     * The no-argument form fixes kind at 10, so new BrazeNoArgInvoker().invoke() returns the
     * result of Braze.l().
     */
    public BrazeNoArgInvoker() {
        this(10);
        // Build.MODEL is read here but not used.
        String model = Build.MODEL;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so no branch falls through into the next; reordering cases
        // leaves behaviour alone, but renumbering one changes the call made for every caller that
        // passes that number.
        switch (kind) {
            case 0:
                return Braze.m1();
            case 1:
                return Braze.z();
            case 2:
                return Braze.Y();
            case 3:
                return Braze.Z();
            case 4:
                return Braze.h0();
            case 5:
                return Braze.W0();
            case 6:
                return Braze.B();
            case 7:
                return Braze.v();
            case 8:
                return Braze.s1();
            case 9:
                return Braze.N0();
            case 10:
                {
                    // Build.MODEL is read here but not used.
                    String model = Build.MODEL;
                    return Braze.l();
                }
            case 11:
                return Braze.U();
            case 12:
                return Braze.A0();
            case 13:
                return Braze.v1();
            case 14:
                return Braze.o1();
            case 15:
                return Braze.l1();
            case 16:
                return Braze.w1();
            case 17:
                return Braze.Q0();
            case 18:
                return Braze.K0();
            case 19:
                return Braze.q0();
            case 20:
                return Braze.i();
            case 21:
                return Braze.X0();
            case 22:
                return Braze.u0();
            case 23:
                return Braze.R();
            case 24:
                return Braze.d1();
            case 25:
                return Braze.w0();
            case 26:
                return Braze.t1();
            case 27:
                return Braze.N();
            case 28:
                return Braze.I();
            // Kind 29 lands here, and so does any value below 0 or above 29.
            default:
                return Braze.w();
        }
    }
}
