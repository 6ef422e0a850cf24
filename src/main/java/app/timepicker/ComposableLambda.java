/*
 * Two-argument Compose function that emits nothing: each mode only skips to the group end when the
 * composer allows it.
 */
package app.timepicker;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    /**
     * Shared instances for modes 0 and 1; both branches of invoke do identical work.
     */
    public static final ComposableLambda Primary = new ComposableLambda(0);
    public static final ComposableLambda Secondary = new ComposableLambda(1);
    public final int mode;

    public ComposableLambda(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Skipping is considered only when the low two bits of the changed int equal 2:
                // for example, 6 & 3 = 2 qualifies, but 7 & 3 = 3 does not.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                // Unit is returned on every path, so this function never produces content.
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
