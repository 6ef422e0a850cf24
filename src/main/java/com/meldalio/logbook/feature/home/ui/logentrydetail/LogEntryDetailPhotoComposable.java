/*
 * Bundles a photo view model and an authorized image loader into a two-argument Kotlin function
 * that takes a Compose Composer and an Integer of change flags. The kind fixed at construction
 * picks which of two LogEntryDetailPhotoScreen functions receives all four values, and that
 * function's result is returned.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.common.imageloader.compose.AuthorizedMeldaLioAsyncImageLoader;

import kotlin.jvm.functions.Function2;

public final class LogEntryDetailPhotoComposable implements Function2 {
    public final int kind;
    public final LogEntryDetailPhotoViewModel photoViewModel;
    public final AuthorizedMeldaLioAsyncImageLoader imageLoader;

    public LogEntryDetailPhotoComposable(LogEntryDetailPhotoViewModel photoViewModel, AuthorizedMeldaLioAsyncImageLoader imageLoader, int kind) {
        this.kind = kind;
        this.photoViewModel = photoViewModel;
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        AuthorizedMeldaLioAsyncImageLoader imageLoader = this.imageLoader;
        LogEntryDetailPhotoViewModel photoViewModel = this.photoViewModel;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Integer, before either branch runs.
        int changedFlags = ((Integer) changedArg).intValue();
        // Kind 0 selects recomposeScreenContent; every other kind selects recomposeScreen.
        switch (kind) {
            case 0:
                return LogEntryDetailPhotoScreen.recomposeScreenContent(photoViewModel, imageLoader, composer, changedFlags);
            default:
                return LogEntryDetailPhotoScreen.recomposeScreen(photoViewModel, imageLoader, composer, changedFlags);
        }
    }
}
