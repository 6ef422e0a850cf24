/*
 * Supplies an int on demand as a no-argument Kotlin function: kind 0 reads the current page from a
 * y_2 target, and any other kind reads the photo count from a LogEntryDetailPhotoViewModel.State
 * target.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import kotlin.jvm.functions.Function0;

import m0.y_2;

public final class LogEntryDetailPhotoStateAction implements Function0 {
    public final int kind;
    public final Object target;

    public LogEntryDetailPhotoStateAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Both branches yield a primitive int, boxed once at the end so invoke can return Object.
        int currentPage;
        int i = this.kind;
        Object obj = this.target;
        // Kind and target type must agree, or the cast throws ClassCastException.
        switch (i) {
            case 0:
                currentPage = LogEntryDetailPhotoViewKt$LogEntryDetailPhotoView$2$1$1.getCurrentPage((y_2) obj);
                break;
            default:
                currentPage = LogEntryDetailPhotoViewKt.getPhotoCount((LogEntryDetailPhotoViewModel.State) obj);
                break;
        }
        return Integer.valueOf(currentPage);
    }
}
