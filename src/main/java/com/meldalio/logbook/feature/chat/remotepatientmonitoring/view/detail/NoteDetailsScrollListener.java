/*
 * Routes a view's scroll-change callback to one of two static handlers and passes on the view and
 * the new and old scroll offsets unchanged. The kind chosen at construction decides whether a
 * note-details fragment or a log-entry view holder receives them.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail;

import android.view.View;

import com.meldalio.logbook.ui.component.logentrylist.viewholder.LogEntryViewHolder;

public final class NoteDetailsScrollListener implements View.OnScrollChangeListener {
    // Selects whether the scroll change goes to a NoteDetailsFragment or a LogEntryViewHolder.
    public final int kind;
    public final Object target;

    public NoteDetailsScrollListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.kind) {
            case 0:
                NoteDetailsFragment.onRecyclerScrollChange((NoteDetailsFragment) this.target, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            // Every kind except 0 lands here, so target must be a LogEntryViewHolder, or the cast
            // fails.
            default:
                LogEntryViewHolder.handleScrollChange((LogEntryViewHolder) this.target, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
        }
    }
}
