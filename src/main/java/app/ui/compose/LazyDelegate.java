/*
 * Forwards all four i3_2 methods to a value held in a t1_2 created by h1.r_2.r. Every call reads
 * the value through getValue rather than keeping the instance.
 */
package app.ui.compose;

import h0.i3_2;
import app.dispatch6.t1_2;
import androidx.compose.ui.unit.Density;

public final class LazyDelegate implements i3_2 {
    public final t1_2 delegate;

    public LazyDelegate(i3_2 value) {
        this.delegate = h1.r_2.r(value);
    }

    @Override
    public final int a(Density density, u3.m_2 layoutDirection) {
        return ((i3_2) this.delegate.getValue()).a(density, layoutDirection);
    }

    @Override
    public final int b(Density density) {
        return ((i3_2) this.delegate.getValue()).b(density);
    }

    @Override
    public final int c(Density density, u3.m_2 layoutDirection) {
        return ((i3_2) this.delegate.getValue()).c(density, layoutDirection);
    }

    @Override
    public final int d(Density density) {
        return ((i3_2) this.delegate.getValue()).d(density);
    }
}
