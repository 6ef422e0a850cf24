/*
 * Defers one of nine calls that each take the same captured model object, chosen by a selector set
 * once in the constructor. Cases 4 to 7 and the default all use the q_2 manager class, while cases
 * 0 to 3 go to storage, dispatch and the c0_2 manager.
 */
package app.callbacks4;

import kotlin.jvm.functions.Function0;

public final class ModelCallable implements Function0 {
    public final int selector;
    public final com.braze.models.k model;

    public ModelCallable(com.braze.models.k model, int i) {
        this.selector = i;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        com.braze.models.k model = this.model;
        // Values outside 0 to 7 fall to the default branch, which calls method b of q_2.
        switch (i) {
            case 0:
                return com.braze.storage.q1_2.c(model);
            case 1:
                return com.braze.storage.v0_2.b(model);
            case 2:
                return com.braze.dispatch.h_2.a(model);
            case 3:
                return com.braze.managers.c0_2.b(model);
            case 4:
                return com.braze.managers.q_2.c(model);
            case 5:
                return com.braze.managers.q_2.d(model);
            case 6:
                return com.braze.managers.q_2.e(model);
            case 7:
                return com.braze.managers.q_2.f(model);
            default:
                return com.braze.managers.q_2.b(model);
        }
    }
}
