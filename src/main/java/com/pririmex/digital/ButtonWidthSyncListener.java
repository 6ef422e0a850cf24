/*
 * A one-shot layout listener that lines up the widths of two buttons. After layout it stores the
 * button's measured width in the shared state. If the stored target is larger, the button grows to
 * the target; otherwise the sibling is set to the button's width.
 */
package com.pririmex.digital;

import android.view.ViewTreeObserver;
import android.widget.Button;

public final class ButtonWidthSyncListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ButtonWidthState widthState;
    public final Button button;
    public final Button siblingButton;

    public ButtonWidthSyncListener(ButtonWidthState ws, Button b, Button sb) {
        widthState = ws;
        button = b;
        siblingButton = sb;
    }

    @Override
    public final void onGlobalLayout() {
        widthState.measuredWidth = button.getWidth();
        // For example, with a target of 200 and a measured width of 150, the button becomes 200.
        // With a target of 120, the sibling becomes 150, and an equal target also lands here.
        if (widthState.targetWidth > widthState.measuredWidth) {
            button.setWidth(widthState.targetWidth);
        } else {
            siblingButton.setWidth((widthState.measuredWidth));
        }

        // The listener removes itself after one pass. Otherwise the layout requested by setWidth
        // would run it again and resize the buttons on every later layout.
        button.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

}
