/*
 * Lifecycle observer for a q_2 whose kind picks one of two behaviors. Kind 0 acts only on ON_STOP
 * and cancels pending input events on the window's decor view. Any other kind passes every event,
 * together with its source, to the static q_2.c.
 */
package c;

import android.view.View;
import android.view.Window;

public final class f_2 implements androidx.lifecycle.c0_2 {
    public final int a;
    public final q_2 b;

    public f_2(q_2 activity, int kind) {
        this.a = kind;
        this.b = activity;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.e0_2 source, androidx.lifecycle.v_2 event) {
        switch (this.a) {
            case 0:
                if (event != androidx.lifecycle.v_2.ON_STOP) {
                    return;
                }
                Window window = this.b.getWindow();
                // peekDecorView does not create the decor view, so a window that never built one
                // is left alone; a null window is skipped as well.
                View peekDecorView = window != null ? window.peekDecorView() : null;
                if (peekDecorView != null) {
                    peekDecorView.cancelPendingInputEvents();
                    return;
                }
                return;
            default:
                q_2.c(this.b, source, event);
                return;
        }
    }
}
