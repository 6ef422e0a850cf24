/*
 * Packages one of two deferred actions as a Runnable. Kind 0 runs the warning callback on an
 * EditEntryActivity, and any other kind runs the edit-text action on a LogbookEditTextView.
 */
package com.meldalio.logbook.features.editentry;

import android.view.KeyEvent;

import com.meldalio.logbook.features.editentry.view.LogbookEditTextView;

public final class EditEntryDeferredAction implements Runnable {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so that both the activity and the view fit. Its runtime class
     * must match kind, or run throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public EditEntryDeferredAction(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                EditEntryActivity.onWarningCallback$lambda$8((EditEntryActivity) this.target);
                return;
            default:
                EditEntryActivity.runEditTextViewAction((LogbookEditTextView) this.target);
                return;
        }
    }
}
