/*
 * Holds the scroll position, viewport size, content size and maximum position in separate h1.q1_2
 * holders. ScrollLayoutNode writes the last three during measure. Scroll calls go to
 * scrollableState, which wraps an ai.s_2 over this state. canScrollForward is true while position
 * is below maxPosition, and canScrollBackward is true while position is above 0.
 */
package app.hoverable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollState implements d0.m3_2 {
    public final h1.q1_2 position;
    public final h1.q1_2 viewportSize;
    public final h1.q1_2 contentSize;
    public final f0.l_2 mutatorMutex;
    public final h1.q1_2 maxPosition;
    public float pendingScroll;
    public final h1.a0_2 canScrollForward;
    public final h1.a0_2 canScrollBackward;
    public final d0.g0_2 scrollableState;
    public static final a3.a_2 saver;

    /**
     * Scrolls by 0 minus the current position through d0.j.g, so from position 350 it scrolls by
     * -350. Returns the suspension marker while suspended and Unit when done.
     */
    public static Object scrollToStart(ScrollState scrollState, qu.d_2 continuation) {
        z.t0_2 t0 = new z.t0_2(null, 7);
        Object g = d0.j.g(scrollState, 0 - scrollState.position.j(), t0, continuation);
        if (g == ru.a_2.COROUTINE_SUSPENDED) {
            return g;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object a(v1_2 priority, Function2 function2, ContinuationImpl continuation) {
        Object a = this.scrollableState.a(priority, function2, continuation);
        if (a == ru.a_2.COROUTINE_SUSPENDED) {
            return a;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float e(float f) {
        return this.scrollableState.e(f);
    }

    @Override
    public final boolean b() {
        return this.scrollableState.b();
    }

    @Override
    public final boolean c() {
        return ((Boolean) this.canScrollBackward.getValue()).booleanValue();
    }

    @Override
    public final boolean d() {
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }

    public ScrollState(int i) {
        this.position = new h1.q1_2(i);
        this.viewportSize = new h1.q1_2(0);
        this.contentSize = new h1.q1_2(0);
        this.mutatorMutex = new f0.l_2();
        // Until the layout node writes the measured range, maxPosition stays at Integer.MAX_VALUE.
        // Before the first measure, canScrollForward is therefore true for any smaller position.
        this.maxPosition = new h1.q1_2(Integer.MAX_VALUE);
        this.scrollableState = new d0.g0_2(new ai.s_2(this, 2));
        this.canScrollForward = h1.r_2.m(new ThresholdCheck(this, 0));
        this.canScrollBackward = h1.r_2.m(new ThresholdCheck(this, 1));
    }

    static {
        k2_2 k2_22 = new k2_2(0);
        ai.q_2 q_2 = new ai.q_2(5);
        saver = new a3.a_2(k2_22, q_2);
    }
}
