/*
 * Bundles an event Class, an IEventSubscriber and a boolean and, on invoke(), passes all three in
 * that order to Braze.k0 or Braze.a, chosen by kind.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;
import kotlin.jvm.functions.Function0;

public final class BrazeSubscriberInvoker implements Function0 {

    public final int kind;
    public final Class type;
    public final IEventSubscriber subscriber;
    public final boolean enabled;

    public BrazeSubscriberInvoker(Class type, IEventSubscriber subscriber, boolean enabled, int kind) {
        this.kind = kind;
        this.type = type;
        this.subscriber = subscriber;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches k0; every other value, negative ones too, reaches a with identical
        // arguments.
        switch (kind) {
            case 0:
                return Braze.k0(type, subscriber, enabled);
            default:
                return Braze.a(type, subscriber, enabled);
        }
    }
}
