/*
 * Captures only an InAppMessageEvent, with no Braze instance, and hands it to one of two static
 * Braze calls each time invoke() runs.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;
import kotlin.jvm.functions.Function0;

public final class BrazeInAppEventInvoker implements Function0 {

    public final int kind;
    public final InAppMessageEvent event;

    public BrazeInAppEventInvoker(InAppMessageEvent event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // Kind 0 picks n1, and any other value picks f0.
        switch (kind) {
            case 0:
                return Braze.n1(event);
            default:
                return Braze.f0(event);
        }
    }
}
