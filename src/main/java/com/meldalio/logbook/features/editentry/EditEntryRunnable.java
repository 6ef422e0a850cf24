/*
 * Wraps one of two UI actions as a Runnable around a KeyEvent.Callback. Id 0 treats the callback
 * as an EditEntryActivity and runs its pending update. Any other id treats it as a
 * LogbookEditTextView and requests focus for it, so the callback's runtime type must match the id.
 */
package com.meldalio.logbook.features.editentry;

import android.view.KeyEvent;

import com.meldalio.logbook.features.editentry.view.LogbookEditTextView;

public final class EditEntryRunnable implements Runnable {
    public final int id;
    public final KeyEvent.Callback callback;

    public EditEntryRunnable(KeyEvent.Callback callback, int i) {
        this.id = i;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                EditEntryActivity.runPendingUpdate((EditEntryActivity) this.callback);
                return;
            default:
                EditEntryActivity.requestEditTextFocus((LogbookEditTextView) this.callback);
                return;
        }
    }
}
