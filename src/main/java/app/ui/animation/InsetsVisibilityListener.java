/*
 * Keeps a caller-supplied AtomicBoolean equal to whether the IME bit is set in the latest
 * controllable-insets mask, overwriting it on every callback.
 */
package app.ui.animation;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public InsetsVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    /**
     * A mask of 9 stores true; a mask of 1 stores false.
     */
    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // 8 is the IME inset type bit
        this.imeVisible.set((typeMask & 8) != 0);
    }
}
