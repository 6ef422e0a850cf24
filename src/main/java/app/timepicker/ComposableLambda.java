package app.timepicker;

import androidx.compose.runtime.Composer;

import app.dispatch6.l0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public static final ComposableLambda Primary = new ComposableLambda(0);
    public static final ComposableLambda Secondary = new ComposableLambda(1);
    public final int mode;

    public ComposableLambda(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both modes run the same code. The mode only tells the Primary and Secondary instances
        // apart.
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the int argument equal 2 and S() is true, s0() is
                // called. Otherwise nothing happens.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.S()) {
                        composerImpl.s0();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    l0_2 composerImpl2 = (l0_2) composer2;
                    if (composerImpl2.S()) {
                        composerImpl2.s0();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
