/*
 * Supplies the two Compose content slots of PreviousInjectionsActivity as two-argument functions.
 * Kind 0 renders the screen content and any other kind renders the toolbar content. Each receives
 * the Composer and the unboxed int flags.
 */
package com.meldalio.logbook.features.editentry;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PreviousInjectionsComposable implements Function2 {
    public final int kind;
    public final PreviousInjectionsActivity activity;

    public PreviousInjectionsComposable(PreviousInjectionsActivity previousInjectionsActivity, int i) {
        this.kind = i;
        this.activity = previousInjectionsActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer, since unboxing null throws
                // NullPointerException.
                int intValue = ((Integer) obj2).intValue();
                return PreviousInjectionsActivity.screenContent(this.activity, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return PreviousInjectionsActivity.toolbarContent(this.activity, composer2, intValue2);
        }
    }
}
