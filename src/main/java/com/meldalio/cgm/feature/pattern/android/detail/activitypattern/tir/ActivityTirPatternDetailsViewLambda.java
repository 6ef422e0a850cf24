/*
 * Supplies the header and body slots of the activity time-in-range pattern detail cards, both
 * drawing from one captured view-model State. invoke casts the untyped receiver, Composer and
 * change-flag arguments back to their Compose types and forwards them with the state to a static
 * renderer chosen by variant.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import layout.ColumnScopeContent;

import listitem.ContentScope;

public final class ActivityTirPatternDetailsViewLambda implements Function3 {
    public final int variant;
    public final ActivityTirPatternDetailsViewModel.State state;

    public ActivityTirPatternDetailsViewLambda(ActivityTirPatternDetailsViewModel.State state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 expects a card list item scope for the header; any other value expects a
        // column scope for the row body, so a mismatched receiver fails with a ClassCastException.
        switch (this.variant) {
            case 0: {
                ContentScope $this$CardListItem = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                return ActivityTirPatternDetailsViewKt.itemHeaderContent$lambda$2(this.state, $this$CardListItem, composer, changed);
            }
            default: {
                ColumnScopeContent $this$CardRowListItem = (ColumnScopeContent) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                return ActivityTirPatternDetailsViewKt.invokeContent$lambda$5(this.state, $this$CardRowListItem, composer, changed);
            }
        }
    }
}
