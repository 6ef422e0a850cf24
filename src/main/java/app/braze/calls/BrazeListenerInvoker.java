/*
 * Defers one of two static calls on BrazeActivityLifecycleCallbackListener that take a listener
 * instance, so the call can be passed around as a Function0 and run later.
 */
package app.braze.calls;

import com.braze.BrazeActivityLifecycleCallbackListener;
import kotlin.jvm.functions.Function0;

public final class BrazeListenerInvoker implements Function0 {

    public final int kind;
    public final BrazeActivityLifecycleCallbackListener listener;

    public BrazeListenerInvoker(BrazeActivityLifecycleCallbackListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects f; every other kind value runs h with the same captured listener.
        switch (kind) {
            case 0:
                return BrazeActivityLifecycleCallbackListener.f(listener);
            default:
                return BrazeActivityLifecycleCallbackListener.h(listener);
        }
    }
}
