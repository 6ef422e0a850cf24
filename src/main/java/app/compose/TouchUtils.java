/*
 * Touch helpers for Compose nodes hosted in Android views. They provide the platform tap timeout
 * and a check of whether an ancestor ViewGroup of the node's view delays its children's pressed
 * state.
 */
package app.compose;

import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class TouchUtils {
    /**
     * Read once at class load, in milliseconds.
     */
    public static final long TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    // Walks up the view hierarchy looking for a scrolling container that delays pressed state.
    public static final boolean isPressDelayed(PressNode node) {
        ViewParent parent;
        ViewParent parent2 = tw.f_2.u(node).getParent();
        while (true) {
            parent = parent2;
            if (parent == null) {
                return false;
            }
            boolean z = parent instanceof ViewGroup;
            // The walk stops with false at the first parent that is not a ViewGroup, such as the
            // view root, even if a container above it would delay.
            if (!z) {
                return false;
            }
            if (z && ((ViewGroup) parent).shouldDelayChildPressedState()) {
                return true;
            }
            parent2 = parent.getParent();
        }
    }
}
