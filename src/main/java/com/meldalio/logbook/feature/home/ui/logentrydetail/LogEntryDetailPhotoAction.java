package com.meldalio.logbook.feature.home.ui.logentrydetail;

import av.a_2;
import av.l_2;

/**
 * Kind 0 routes to the close click. Every other kind routes to the delete click, using the same
 * callback.
 */
public final class LogEntryDetailPhotoAction implements a_2 {
    public final int kind;
    public final l_2 callback;

    public LogEntryDetailPhotoAction(l_2 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LogEntryDetailPhotoViewKt.onCloseClick(this.callback);
            default:
                return LogEntryDetailPhotoViewKt.onDeleteItemClick(this.callback);
        }
    }
}
