/*
 * Dispatches, by kind, to one of thirty parameterless static calls drawn from three groups:
 * Braze.Companion for 0 to 14, BrazeActivityLifecycleCallbackListener and its Companion for 15 to
 * 18, and BrazeUser for 19 onward. Only kind is stored, so every invoke() on one instance takes
 * the same branch and returns whatever that call returns.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.BrazeUser;
import kotlin.jvm.functions.Function0;

public final class BrazeUserNoArgInvoker implements Function0 {

    public final int kind;

    /**
     * Any int is accepted without a range check, so an out-of-range value selects the default
     * instead of failing.
     */
    public BrazeUserNoArgInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Renumbering any case changes the call made for every caller passing that number, and it
        // can also move a number from one class group into another.
        switch (kind) {
            case 0:
                return Braze.Companion.D();
            case 1:
                return Braze.Companion.f();
            case 2:
                return Braze.Companion.q();
            case 3:
                return Braze.Companion.g();
            case 4:
                return Braze.Companion.H();
            case 5:
                return Braze.Companion.B();
            case 6:
                return Braze.Companion.I();
            case 7:
                return Braze.Companion.d();
            case 8:
                return Braze.Companion.u();
            case 9:
                return Braze.Companion.v();
            case 10:
                return Braze.Companion.t();
            case 11:
                return Braze.Companion.G();
            case 12:
                return Braze.Companion.m();
            case 13:
                return Braze.Companion.n();
            case 14:
                return Braze.Companion.e();
            case 15:
                return BrazeActivityLifecycleCallbackListener.g();
            case 16:
                return BrazeActivityLifecycleCallbackListener.b();
            case 17:
                return BrazeActivityLifecycleCallbackListener.i();
            case 18:
                return BrazeActivityLifecycleCallbackListener.Companion.a();
            case 19:
                return BrazeUser.t();
            case 20:
                return BrazeUser.U();
            case 21:
                return BrazeUser.L();
            case 22:
                return BrazeUser.g();
            case 23:
                return BrazeUser.o();
            case 24:
                return BrazeUser.p();
            case 25:
                return BrazeUser.H();
            case 26:
                return BrazeUser.m();
            case 27:
                return BrazeUser.e();
            case 28:
                return BrazeUser.u();
            // Kind 29 and every value outside 0 to 28, for instance -5, run BrazeUser.N().
            default:
                return BrazeUser.N();
        }
    }
}
