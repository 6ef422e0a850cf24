/*
 * Wraps a title and the activity as a two-argument Compose content function. It forwards the
 * Composer and the int flags value to one of two top-app-bar builders in EditEntryActivity.
 */
package com.meldalio.logbook.features.editentry;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EditEntryComposeLambda implements Function2 {
    /**
     * 0 selects setupTopAppbarTitle, and any other value selects setupTopAppbarWithTitle.
     */
    public final int kind;
    public final EditEntryActivity activity;
    public final String title;

    public EditEntryComposeLambda(String str, EditEntryActivity editEntryActivity, int i) {
        this.kind = i;
        this.title = str;
        this.activity = editEntryActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a non-null Integer, since unboxing null throws
                // NullPointerException.
                int intValue = ((Integer) obj2).intValue();
                return EditEntryActivity.setupTopAppbarTitle$lambda$82(this.title, this.activity, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return EditEntryActivity.setupTopAppbarWithTitle$lambda$70(this.title, this.activity, composer2, intValue2);
        }
    }
}
