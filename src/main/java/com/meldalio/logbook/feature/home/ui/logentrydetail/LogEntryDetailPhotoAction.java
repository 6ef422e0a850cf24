/*
 * Wraps one Function1 callback as a no-argument Kotlin function for photo view clicks: kind 0
 * routes to onCloseClick, and any other kind to onDeleteItemClick, both receiving the same
 * callback.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LogEntryDetailPhotoAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public LogEntryDetailPhotoAction(Function1 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The helper's return value is passed back unchanged as the function result.
        switch (this.kind) {
            case 0:
                return LogEntryDetailPhotoViewKt.onCloseClick(this.callback);
            default:
                return LogEntryDetailPhotoViewKt.onDeleteItemClick(this.callback);
        }
    }
}
