/*
 * A layout and semantics node for scrolling content. It measures its child unbounded along one
 * axis and sizes itself to the child clipped to the incoming limits. It then publishes the excess
 * as the scroll range into the shared ScrollState and places the child through f2_2. vertical
 * picks the axis for measuring, for the intrinsic queries and for the semantics key.
 */
package app.hoverable;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ScrollLayoutNode extends x1.p_2 implements w2.x_2, w2.e2_2 {
    public ScrollState scrollState;
    public boolean vertical;

    /**
     * The four intrinsic queries forward to the child. C and d0 replace the given size with
     * Integer.MAX_VALUE in vertical mode, and o and u0 do so in horizontal mode.
     */
    @Override
    public final int C(w2.q0_2 scope, Measurable measurable, int i) {
        return measurable.M(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int d0(w2.q0_2 scope, Measurable measurable, int i) {
        return measurable.K(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int o(w2.q0_2 scope, Measurable measurable, int i) {
        return measurable.z(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int u0(w2.q0_2 scope, Measurable measurable, int i) {
        return measurable.b(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final u2.w0_2 b(u2.x0_2 measureScope, Measurable measurable, long j) {
        o_2.d(j, this.vertical ? d0.n2_2.Vertical : d0.n2_2.Horizontal);
        int i = this.vertical ? Integer.MAX_VALUE : u3.a_2.h(j);
        // The child keeps the incoming limit on the cross axis but gets Integer.MAX_VALUE on the
        // scroll axis, so it can report its full length.
        Placeable placeable = measurable.P(u3.a_2.b(j, 0, this.vertical ? u3.a_2.i(j) : Integer.MAX_VALUE, 0, i, 5));
        int i2 = placeable.a;
        int i3 = u3.a_2.i(j);
        if (i2 > i3) {
            i2 = i3;
        }
        int i4 = placeable.b;
        int h = u3.a_2.h(j);
        if (i4 > h) {
            i4 = h;
        }
        // The range is how far the child exceeds this node on the scroll axis. For example, in
        // vertical mode a child of height 1500 under a limit of 600 gives a node height of 600 and
        // a range of 900.
        int i5 = placeable.b - i4;
        int i6 = placeable.a - i2;
        if (!this.vertical) {
            i5 = i6;
        }
        ScrollState scrollState2 = this.scrollState;
        h1.q1_2 maxPosition = scrollState2.maxPosition;
        h1.q1_2 position = scrollState2.position;
        maxPosition.k(i5);
        v1.f_2 e = v1.q_2.e();
        Function1 e2 = e != null ? e.e() : null;
        v1.f_2 h2 = v1.q_2.h(e);
        // The finally block makes v1.q_2.k run even if the clamp throws.
        try {
            // clamp the current position to the new maximum
            if (position.j() > i5) {
                position.k(i5);
            }
        } finally {
            v1.q_2.k(e, h2, e2);
        }
        this.scrollState.viewportSize.k(this.vertical ? i4 : i2);
        this.scrollState.contentSize.k(this.vertical ? placeable.b : placeable.a);
        return measureScope.f0(i2, i4, mu.x_2.a, new f2_2(this, i5, placeable, 0));
    }

    @Override
    public final void K(SemanticsPropertyReceiver receiver) {
        e3.y_2.o(receiver);
        // Both g2_2 lambdas read this node. The key is e3.w_2.w for vertical and e3.w_2.v
        // otherwise.
        e3.k kVar = new e3.k(new g2_2(this, 0), new g2_2(this, 1));
        if (this.vertical) {
            e3.a0_2 a = e3.w_2.w;
            jv.z_2 property = e3.y_2.a[13];
            receiver.d(a, kVar);
            return;
        }
        e3.a0_2 a2 = e3.w_2.v;
        jv.z_2 property2 = e3.y_2.a[12];
        receiver.d(a2, kVar);
    }
}
