/*
 * Runs one of thirty no-argument storage calls through a Function0, with the selector as its only
 * state. Cases 0 to 4 go through the trigger data-store companion. Cases 5 to 28 and the default
 * call static helpers across several storage classes, and ten of those cases use p1_2. Since
 * nothing else is captured, two instances with the same selector run the same call.
 */
package app.callbacks4;

import kotlin.jvm.functions.Function0;

public final class TriggerStoreCallable implements Function0 {
    /**
     * Values 0 to 28 pick their own case, and all others, including negatives, run the default
     * branch.
     */
    public final int selector;

    public TriggerStoreCallable(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ((com.braze.storage.TriggerDataStoreProvider.Companion) null).h();
            case 1:
                return ((com.braze.storage.TriggerDataStoreProvider.Companion) null).g();
            case 2:
                return ((com.braze.storage.TriggerDataStoreProvider.Companion) null).d();
            case 3:
                return ((com.braze.storage.TriggerDataStoreProvider.Companion) null).c();
            case 4:
                return ((com.braze.storage.TriggerDataStoreProvider.Companion) null).j();
            case 5:
                // From here on, the calls are static and take no receiver.
                return com.braze.storage.a1_2.a();
            case 6:
                return com.braze.storage.a1_2.b();
            case 7:
                return com.braze.storage.a1_2.c();
            case 8:
                return com.braze.storage.b_2.b();
            case 9:
                return com.braze.storage.e0_2.a();
            case 10:
                return com.braze.storage.e0_2.b();
            case 11:
                return com.braze.storage.f1_2.b();
            case 12:
                return com.braze.storage.l_2.b();
            case 13:
                return com.braze.storage.l_2.d();
            case 14:
                return com.braze.storage.l_2.e();
            case 15:
                // Cases 15 through 24 all target p1_2 in an order that does not follow the method
                // names, so map numbers by this table rather than by name.
                return com.braze.storage.p1_2.R();
            case 16:
                return com.braze.storage.p1_2.N();
            case 17:
                return com.braze.storage.p1_2.O();
            case 18:
                return com.braze.storage.p1_2.P();
            case 19:
                return com.braze.storage.p1_2.S();
            case 20:
                return com.braze.storage.p1_2.b();
            case 21:
                return com.braze.storage.p1_2.c();
            case 22:
                return com.braze.storage.p1_2.h();
            case 23:
                return com.braze.storage.p1_2.x();
            case 24:
                return com.braze.storage.p1_2.Q();
            case 25:
                return com.braze.storage.q0_2.b();
            case 26:
                return com.braze.storage.r0_2.b();
            case 27:
                return com.braze.storage.r0_2.c();
            case 28:
                return com.braze.storage.r0_2.d();
            default:
                // Selector 29 and every unmatched value land here.
                return com.braze.storage.r0_2.a();
        }
    }
}
