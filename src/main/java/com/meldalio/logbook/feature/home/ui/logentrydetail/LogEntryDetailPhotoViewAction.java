package com.meldalio.logbook.feature.home.ui.logentrydetail;

import functions.NullaryFunction;
import functions.UnaryFunction;

/**
 * Action bound to one callback. Kind 0 emits the primary event, and any other kind emits the
 * secondary one.
 */
public final class LogEntryDetailPhotoViewAction implements NullaryFunction {
    public final int kind;
    public final UnaryFunction callback;

    public LogEntryDetailPhotoViewAction(UnaryFunction callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LogEntryDetailPhotoViewKt.emitPrimaryEvent(this.callback);
            default:
                return LogEntryDetailPhotoViewKt.emitSecondaryEvent(this.callback);
        }
    }
}
