/*
 * Writes a Button's measured width into a ButtonWidthState held by whoever created this listener,
 * from inside the view tree's global layout callback.
 */
package com.pririmex.digital;

import android.view.ViewTreeObserver;
import android.widget.Button;

// Records the button's laid-out width once, then stops listening.
public final class LazyListState implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ButtonWidthState target;
    public final Button button;

    public LazyListState(ButtonWidthState target, Button button) {
        super();
        this.target = target;
        this.button = button;
    }

    @Override
    public final void onGlobalLayout() {
        target.buttonWidth = button.getWidth();
        // Unregistering here keeps later layout passes from overwriting buttonWidth.
        button.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
