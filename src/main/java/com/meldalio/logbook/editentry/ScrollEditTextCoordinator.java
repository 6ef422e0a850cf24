/*
 * Scrolls the tile container so that a focused tile's bottom edge sits above an area reserved for
 * the soft keyboard. The visible window height is measured once in the constructor. setViews
 * attaches focus listeners that call scrollIfNeededToShowKeyBoard whenever a tile gains focus.
 */
package com.meldalio.logbook.editentry;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

import com.meldalio.logbook.editentry.view.LogBookDragDropView;
import com.meldalio.android.util.GuiUtil;

public class ScrollEditTextCoordinator {

    private static final int SHOW_KEY_BOARD_BUFFER_OFFSET = 50;

    private final ScrollView tileContainerScrollView;
    private final int screenHeight;

    ScrollEditTextCoordinator(Window window, ScrollView tileContainerScrollView) {
        this.tileContainerScrollView = tileContainerScrollView;
        Rect rectgle = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
        // The height is taken once, so later changes to the visible frame do not update it.
        screenHeight = rectgle.height();
    }

    public void scrollIfNeededToShowKeyBoard(View focusedView) {
        int[] location = new int[2];
        focusedView.getLocationInWindow(location);

        final int textViewOnScreenY = location[1] + focusedView.getHeight();
        // Example: with a visible height of 2000 and 900 pixels returned for 300 dp, the limit is
        // 1100. A view with its top at 1000 and a height of 200 ends at 1200, so the container
        // scrolls down by 100. Views that end at or above the limit cause no scroll.
        int yPosReserveingSpaceForKeyboard = screenHeight - GuiUtil.getPixelFromDp(focusedView.getContext(), 300);

        if (textViewOnScreenY > yPosReserveingSpaceForKeyboard) {
            int diff = textViewOnScreenY - yPosReserveingSpaceForKeyboard;
            tileContainerScrollView.smoothScrollBy(0, diff);
        }
    }

    public void setViews(Iterable<LogBookDragDropView> views) {
        for (final LogBookDragDropView logBookDragDropView : views) {
            logBookDragDropView.addFocusListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // The drag-drop view itself is measured, not the child passed in as v, and
                        // losing focus never triggers a scroll.
                        scrollIfNeededToShowKeyBoard(logBookDragDropView);
                    }
                }

            });
        }

    }
}
