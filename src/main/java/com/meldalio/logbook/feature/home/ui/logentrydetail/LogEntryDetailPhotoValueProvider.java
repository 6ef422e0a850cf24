/*
 * Supplies a value on demand from a stored source object. The kind decides whether the source is
 * read as a ScreenScope or as a photo State, and which function computes the result.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import kotlin.jvm.functions.Function0;
import screen.ScreenScope;

public final class LogEntryDetailPhotoValueProvider implements Function0 {
    public final int kind;
    public final Object source;

    /**
     * The source type must match the kind, because the cast happens only when invoke runs.
     */
    public LogEntryDetailPhotoValueProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LogEntryDetailPhotoViewKt$LogEntryDetailPhotoView$2$1$1.currentIndex((ScreenScope) this.source);
            default:
                return LogEntryDetailPhotoViewKt.stateIndex((LogEntryDetailPhotoViewModel.State) this.source);
        }
    }
}
