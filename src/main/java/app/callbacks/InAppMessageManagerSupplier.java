/*
 * Turns a single int into a deferred, argument-free call to one of thirty static methods on
 * Braze's in-app message manager and returns that method's result unchanged. No state is held
 * besides kind, so one instance can be built once and invoked many times, and each invocation
 * repeats the same call.
 */
package app.callbacks;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class InAppMessageManagerSupplier implements Function0<Object> {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;

    /**
     * The kind is stored as given with no range check, so an out-of-range value only shows through
     * which branch invoke takes.
     */
    public InAppMessageManagerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Numbers 0 to 28 each pick one method by position, so reordering the cases changes which
        // call an existing kind makes.
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.f();
            case 1:
                return BrazeInAppMessageManager.y();
            case 2:
                return BrazeInAppMessageManager.i();
            case 3:
                return BrazeInAppMessageManager.e();
            case 4:
                return BrazeInAppMessageManager.D();
            case 5:
                return BrazeInAppMessageManager.h0();
            case 6:
                return BrazeInAppMessageManager.H();
            case 7:
                return BrazeInAppMessageManager.e0();
            case 8:
                return BrazeInAppMessageManager.F();
            case 9:
                return BrazeInAppMessageManager.O();
            case 10:
                return BrazeInAppMessageManager.N();
            case 11:
                return BrazeInAppMessageManager.h();
            case 12:
                return BrazeInAppMessageManager.s();
            case 13:
                return BrazeInAppMessageManager.G();
            case 14:
                return BrazeInAppMessageManager.k();
            case 15:
                return BrazeInAppMessageManager.j();
            case 16:
                return BrazeInAppMessageManager.o();
            case 17:
                return BrazeInAppMessageManager.x();
            case 18:
                return BrazeInAppMessageManager.z();
            case 19:
                return BrazeInAppMessageManager.d();
            case 20:
                return BrazeInAppMessageManager.K();
            case 21:
                return BrazeInAppMessageManager.C();
            case 22:
                return BrazeInAppMessageManager.r();
            case 23:
                return BrazeInAppMessageManager.n();
            case 24:
                return BrazeInAppMessageManager.Q();
            case 25:
                return BrazeInAppMessageManager.g();
            case 26:
                return BrazeInAppMessageManager.L();
            case 27:
                return BrazeInAppMessageManager.p();
            case 28:
                return BrazeInAppMessageManager.f0();
            // Kind 29 and every value outside 0 to 28, negatives included, call J.
            default:
                return BrazeInAppMessageManager.J();
        }
    }
}
