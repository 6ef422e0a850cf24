/*
 * Adapts three composable contents of NoteDetailsActivity to the two-argument Function2 form,
 * which receives a Composer and an int. The kind chosen at construction selects the top app bar
 * content, the toolbar theme content, or the back button content.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NoteDetailsComposeFunction implements Function2 {
    // Selects which composable content of the activity this instance renders.
    public final int kind;
    public final NoteDetailsActivity activity;

    public NoteDetailsComposeFunction(NoteDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be a boxed Integer, because it is unboxed before the kind is
        // checked; a null or another type fails for every kind.
        int intValue = ((Integer) p2).intValue();
        NoteDetailsActivity noteDetailsActivity = this.activity;
        switch (this.kind) {
            case 0:
                return NoteDetailsActivity.topAppBarContent(noteDetailsActivity, (Composer) p1, intValue);
            case 1:
                return NoteDetailsActivity.toolbarThemeContent(noteDetailsActivity, (Composer) p1, intValue);
            // Any kind other than 0 or 1 renders the back button content.
            default:
                return NoteDetailsActivity.backButtonContent(noteDetailsActivity, (Composer) p1, intValue);
        }
    }
}
