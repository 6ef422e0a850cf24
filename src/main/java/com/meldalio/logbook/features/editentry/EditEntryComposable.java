/*
 * Binds a string and an EditEntryActivity into a two-argument Compose content function: id 0
 * renders the header and any other id renders the footer. Callers pass a Composer and a boxed
 * Integer, which is unboxed before the call.
 */
package com.meldalio.logbook.features.editentry;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EditEntryComposable implements Function2 {
    public final int id;
    public final String text;
    public final EditEntryActivity activity;

    public EditEntryComposable(String str, EditEntryActivity editEntryActivity, int i) {
        this.id = i;
        this.text = str;
        this.activity = editEntryActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // The second argument must be a non-null Integer, since intValue on null throws
                // NullPointerException.
                return EditEntryActivity.headerContent(this.text, this.activity, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return EditEntryActivity.footerContent(this.text, this.activity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
