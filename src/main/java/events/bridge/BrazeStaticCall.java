/*
 * Packs thirty zero-argument static calls into one Function0, chosen by the constructor's integer
 * and run anew on each invoke. Cases 0 to 26 call methods on com.braze.events.a_2, and case 27
 * calls com.braze.events.d_2.b. Case 28 and every other value call BrazeDeeplinkHandler.
 */
package events.bridge;

import com.braze.ui.BrazeDeeplinkHandler;
import kotlin.jvm.functions.Function0;

public final class BrazeStaticCall
    implements Function0 {

    /**
     * Fixed for the instance's lifetime. Out-of-range values, including negatives, do not fail;
     * they reach the default branch.
     */
    public final int type;

    public BrazeStaticCall(int type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        // Whatever the chosen static method returns becomes the Function0 result as is.
        switch(type) {
            case 0: return com.braze.events.a_2.c();
            case 1: return com.braze.events.a_2.d();
            case 2: return com.braze.events.a_2.V();
            case 3: return com.braze.events.a_2.W();
            case 4: return com.braze.events.a_2.n();
            case 5: return com.braze.events.a_2.a();
            case 6: return com.braze.events.a_2.d0();
            case 7: return com.braze.events.a_2.M();
            case 8: return com.braze.events.a_2.N();
            case 9: return com.braze.events.a_2.u();
            case 10: return com.braze.events.a_2.m();
            case 11: return com.braze.events.a_2.b0();
            case 12: return com.braze.events.a_2.f();
            case 13: return com.braze.events.a_2.g();
            case 14: return com.braze.events.a_2.h();
            case 15: return com.braze.events.a_2.i();
            case 16: return com.braze.events.a_2.j();
            case 17: return com.braze.events.a_2.k();
            case 18: return com.braze.events.a_2.l();
            case 19: return com.braze.events.a_2.S();
            case 20: return com.braze.events.a_2.T();
            case 21: return com.braze.events.a_2.J();
            case 22: return com.braze.events.a_2.K();
            case 23: return com.braze.events.a_2.P();
            case 24: return com.braze.events.a_2.Q();
            case 25: return com.braze.events.a_2.Y();
            case 26: return com.braze.events.a_2.Z();
            case 27: return com.braze.events.d_2.b();
            case 28: return BrazeDeeplinkHandler.b();
            default: return BrazeDeeplinkHandler.a();
        }
    }
}
