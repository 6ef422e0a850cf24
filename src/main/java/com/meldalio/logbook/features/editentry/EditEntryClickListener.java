/*
 * Routes a view click to one of eight static EditEntryActivity handlers, passing the stored
 * activity and the clicked view. The kind given to the constructor never changes, so each instance
 * always runs the same handler.
 */
package com.meldalio.logbook.features.editentry;

import android.view.View;

public final class EditEntryClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 6 map to specific handlers. Every other value, negative ones included, falls
     * through to the reminder-view handler.
     */
    public final int kind;
    public final EditEntryActivity activity;

    public EditEntryClickListener(EditEntryActivity editEntryActivity, int i) {
        this.kind = i;
        this.activity = editEntryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EditEntryActivity.setupLoadingIndicator$lambda$44(this.activity, view);
                return;
            case 1:
                EditEntryActivity.onEntryViewClick(this.activity, view);
                return;
            case 2:
                EditEntryActivity.onEntryItemClick(this.activity, view);
                return;
            case 3:
                EditEntryActivity.onAirshotReviewClicked$lambda$42(this.activity, view);
                return;
            // Kinds 4, 5 and 6 all reach edit-text tile handlers, but each reaches a different
            // method, so swapping these numbers changes which tile action runs.
            case 4:
                EditEntryActivity.onLogbookEditTextTileClicked$lambda$26(this.activity, view);
                return;
            case 5:
                EditEntryActivity.onLogbookEditTextTileClick$lambda$25(this.activity, view);
                return;
            case 6:
                EditEntryActivity.onLogbookEditTextTileLongClicked$lambda$27(this.activity, view);
                return;
            // Kind 7 and any out-of-range kind both end here, so a wrong kind still does something
            // rather than failing.
            default:
                EditEntryActivity.onReminderViewClick$lambda$52(this.activity, view);
                return;
        }
    }
}
