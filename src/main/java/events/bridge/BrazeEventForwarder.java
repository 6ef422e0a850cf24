/*
 * Subscribes to Braze events and forwards each one, together with a stored dispatcher, to a static
 * a overload on com.braze.events.a_2. The constructor's integer fixes which event class trigger
 * expects: 0 to 17 each name one class, and any other value expects i_2. One instance therefore
 * handles a single event type, and registering it for a different type makes trigger fail on the
 * cast.
 */
package events.bridge;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0_2;
import com.braze.events.internal.e0_2;
import com.braze.events.internal.f0_2;
import com.braze.events.internal.f_2;
import com.braze.events.internal.g0_2;
import com.braze.events.internal.g_2;
import com.braze.events.internal.h0_2;
import com.braze.events.internal.i_2;
import com.braze.events.internal.l_2;
import com.braze.events.internal.m_2;
import com.braze.events.internal.n_2;
import com.braze.events.internal.w_2;
import com.braze.events.internal.y_2;
import com.braze.events.internal.z_2;

public final class BrazeEventForwarder
    implements IEventSubscriber {

    public final int type;

    /**
     * Passed back as the first argument of every forwarded call and not used otherwise.
     */
    public final com.braze.events.a_2 dispatcher;

    public BrazeEventForwarder(com.braze.events.a_2 dispatcher, int type) {
        this.type = type;
        this.dispatcher = dispatcher;
    }

    @Override
    public void trigger(Object argument) {
        // The cast in each branch decides at compile time which a overload is called, so changing
        // a cast changes the target method, not just the type check.
        switch(type) {
            case 0: com.braze.events.a_2.a(this.dispatcher, (g_2)argument); return;
            // This branch uses a three-argument overload: null fills the middle parameter and the
            // Throwable goes last.
            case 1: com.braze.events.a_2.a(this.dispatcher, null, (Throwable)argument); return;
            case 2: com.braze.events.a_2.a(this.dispatcher, (a0_2)argument); return;
            case 3: com.braze.events.a_2.a(this.dispatcher, (n_2)argument); return;
            case 4: com.braze.events.a_2.a(this.dispatcher, (f0_2)argument); return;
            case 5: com.braze.events.a_2.a(this.dispatcher, (l_2)argument); return;
            case 6: com.braze.events.a_2.a(this.dispatcher, (e0_2)argument); return;
            case 7: com.braze.events.a_2.a(this.dispatcher, (y_2)argument); return;
            case 8: com.braze.events.a_2.a(this.dispatcher, (m_2)argument); return;
            case 9: com.braze.events.a_2.a(this.dispatcher, (w_2)argument); return;
            case 10: com.braze.events.a_2.a(this.dispatcher, (com.braze.events.internal.a_2)argument); return;
            case 11: com.braze.events.a_2.a(this.dispatcher, (com.braze.exceptions.b_2)argument); return;
            case 12: com.braze.events.a_2.a(this.dispatcher, (f_2)argument); return;
            case 13: com.braze.events.a_2.a(this.dispatcher, (com.braze.events.internal.d_2)argument); return;
            case 14: com.braze.events.a_2.a(this.dispatcher, (com.braze.events.internal.e_2)argument); return;
            case 15: com.braze.events.a_2.a(this.dispatcher, (z_2)argument); return;
            case 16: com.braze.events.a_2.a(this.dispatcher, (h0_2)argument); return;
            case 17: com.braze.events.a_2.a(this.dispatcher, (g0_2)argument); return;
            default: com.braze.events.a_2.a(this.dispatcher, (i_2)argument); return;
        }
    }
}
