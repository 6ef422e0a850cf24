/*
 * Holds one photo view-model State and calls one of two LogEntryDetailPhotoViewKt functions with
 * it, the Composer and the change flags. The kind set at construction decides which function runs.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LogEntryDetailPhotoStateComposable implements Function2 {
    public final int kind;
    public final LogEntryDetailPhotoViewModel.State state;

    public LogEntryDetailPhotoStateComposable(LogEntryDetailPhotoViewModel.State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        LogEntryDetailPhotoViewModel.State state = this.state;
        Composer composer = (Composer) composerArg;
        // The second argument must be a non-null Integer, or the unboxing throws.
        int changedFlags = ((Integer) changedArg).intValue();
        // Only kind 0 reaches recomposePhotoView; any other value reaches recomposePhotoContent.
        switch (kind) {
            case 0:
                return LogEntryDetailPhotoViewKt.recomposePhotoView(state, composer, changedFlags);
            default:
                return LogEntryDetailPhotoViewKt.recomposePhotoContent(state, composer, changedFlags);
        }
    }
}
