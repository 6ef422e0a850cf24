/*
 * Routes a View click to one of two static handlers on LogbookEditTextView, so one listener class
 * serves both the edit-text click and its next click. The captured view and the clicked View are
 * passed on unchanged.
 */
package com.meldalio.logbook.features.editentry.view;

import android.view.View;

public final class LogbookEditTextClickListener implements View.OnClickListener {
    // Selects which of the two click handlers this instance runs.
    public final int mode;
    public final LogbookEditTextView logbookEditTextView;

    public LogbookEditTextClickListener(LogbookEditTextView logbookEditTextView, int mode) {
        this.mode = mode;
        this.logbookEditTextView = logbookEditTextView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 runs the edit-text handler; every other value runs the next-click handler.
        switch (mode) {
            case 0:
                LogbookEditTextView.onEditTextClick$lambda$0(logbookEditTextView, view);
                return;
            default:
                LogbookEditTextView.onEditTextNextClick$lambda$1(logbookEditTextView, view);
                return;
        }
    }
}
