/*
 * Adapts a g_2 into an event subscriber. trigger casts the incoming event according to kind and
 * forwards it, with the stored owner, to one of two g_2.a overloads.
 */
package braze.tasks;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.dispatchmanager.c_2;
import com.braze.events.internal.o_2;
import com.braze.requests.framework.g_2;

public final class BrazeEventTrigger implements IEventSubscriber {
    public final int kind;
    public final g_2 owner;

    public BrazeEventTrigger(g_2 e, int kind) {
        this.kind = kind;
        this.owner = e;
    }

    @Override
    public final void trigger(Object event) {
        int kind = this.kind;
        g_2 e = this.owner;
        switch (kind) {
            case 0:
                g_2.a(e, (c_2)event);
                break;
            // Every kind other than 0 expects an o_2 event; any other event type throws
            // ClassCastException.
            default:
                g_2.a(e, (o_2)event);

        }

    }
}
