/*
 * Stores a Kotlin one-argument callback and exposes it as a no-argument action. The kind chooses
 * whether emitPrimaryEvent or emitSecondaryEvent receives the callback.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LogEntryDetailPhotoViewAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public LogEntryDetailPhotoViewAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the primary path, and all other kinds select the secondary one.
        switch (this.kind) {
            case 0:
                return LogEntryDetailPhotoViewKt.emitPrimaryEvent(this.callback);
            default:
                return LogEntryDetailPhotoViewKt.emitSecondaryEvent(this.callback);
        }
    }
}
