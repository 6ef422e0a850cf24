/*
 * Zero-argument callback bound to one e0_2, with the kind picking the call. Kind 1 runs c(), while
 * kind 0 and every other value run d(). Each call returns Unit.
 */
package c;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a0_2 implements Function0 {
    // Selects which dispatcher action runs.
    public final int a;
    public final e0_2 b;

    public a0_2(e0_2 dispatcher, int kind) {
        this.a = kind;
        this.b = dispatcher;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                this.b.d();
                return Unit.INSTANCE;
            case 1:
                this.b.c();
                return Unit.INSTANCE;
            default:
                this.b.d();
                return Unit.INSTANCE;
        }
    }
}
