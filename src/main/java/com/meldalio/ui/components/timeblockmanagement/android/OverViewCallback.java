/*
 * Wraps a TimeBlockManagementOverView as a Function1 whose invoke forwards to its edit-block or
 * new-block click handler, chosen by kind.
 */
package com.meldalio.ui.components.timeblockmanagement.android;

import android.view.View;

import com.meldalio.ui.components.timeblockmanagement.TimeBlock;

import kotlin.jvm.functions.Function1;

public final class OverViewCallback implements Function1 {
    public final int kind;
    public final TimeBlockManagementOverView view;

    public OverViewCallback(TimeBlockManagementOverView timeBlockManagementOverView, int kind) {
        this.kind = kind;
        this.view = timeBlockManagementOverView;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        TimeBlockManagementOverView timeBlockManagementOverView = this.view;
        switch (kind) {
            case 0:
                return TimeBlockManagementOverView.handleEditTimeBlockClick(timeBlockManagementOverView, (TimeBlock) obj);
            // The argument type depends on kind: 0 needs a TimeBlock and any other kind needs a
            // View, or the cast throws ClassCastException.
            default:
                return TimeBlockManagementOverView.handleNewTimeBlockClick(timeBlockManagementOverView, (View) obj);
        }
    }
}
