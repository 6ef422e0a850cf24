/*
 * A two-argument function object that takes a Composer and a changed-flags integer. $arity 0 casts
 * the stored subject to ActivityListItemPreviewParams and renders previewActivityListItem; any
 * other value casts it to LocalisedActivityType and renders ActivityTypeName.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final Object subject;
    // Index of the lambda body that invoke dispatches to.
    public final int $arity;

    public PreviewLambda(Object subject, int i) {
        this.subject = subject;
        this.$arity = i;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int arity = this.$arity;
        Composer $composer = (Composer) rawComposer;
        int $changed = ((Integer) rawChanged).intValue();
        // Each branch's cast throws ClassCastException if the subject was stored for the other
        // branch.
        Object subject = this.subject;
        switch (arity) {
            case 0:
                return ActivityTypeSelectionViewKt.previewActivityListItem((ActivityListItemPreviewParams) subject, $composer, $changed);
            default:
                return ActivityTypeSelectionViewKt.ActivityTypeName((ActivityTypeSelectionViewModel.LocalisedActivityType) subject, $composer, $changed);
        }
    }
}
