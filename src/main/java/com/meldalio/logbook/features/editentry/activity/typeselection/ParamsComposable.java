/*
 * A two-argument function object that takes a Composer and a changed-flags integer and calls one
 * of three preview functions in ActivityTypeSelectionViewKt, chosen by $arity. Values 0 and 1
 * treat the stored subject as a view model State and render the search bar preview or the full
 * selection view preview. Any other value treats it as ActivityListItemPreviewParams and renders
 * the list item preview. The stored changed value is passed along with the caller's flags.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ParamsComposable implements Function2 {
    public final Object subject;
    public final int changed;
    // Index of the lambda body that invoke dispatches to.
    public final int $arity;

    /**
     * The subject's type must match $arity; for example, a State subject with i2 equal to 2 fails
     * with ClassCastException in invoke.
     */
    public ParamsComposable(Object subject, int i, int i2) {
        this.$arity = i2;
        this.subject = subject;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.$arity) {
            case 0:
                Composer composer = (Composer) rawComposer;
                int $changed = ((Integer) rawChanged).intValue();
                ActivityTypeSelectionViewModel.State $state = (ActivityTypeSelectionViewModel.State) this.subject;
                return ActivityTypeSelectionViewKt.PreviewSearchBar$lambda$0($state, this.changed, composer, $changed);
            case 1:
                Composer composer2 = (Composer) rawComposer;
                int $changed2 = ((Integer) rawChanged).intValue();
                ActivityTypeSelectionViewModel.State $state2 = (ActivityTypeSelectionViewModel.State) this.subject;
                return ActivityTypeSelectionViewKt.PreviewActivityTypeSelectionView$lambda$0($state2, this.changed, composer2, $changed2);
            default:
                Composer composer3 = (Composer) rawComposer;
                int $changed3 = ((Integer) rawChanged).intValue();
                ActivityListItemPreviewParams $params = (ActivityListItemPreviewParams) this.subject;
                return ActivityTypeSelectionViewKt.previewActivityListItemRecomposed$lambda$3($params, this.changed, composer3, $changed3);
        }
    }
}
