/*
 * Adapts two Compose content slots of the activity session detail view to the three-argument
 * Kotlin function shape, so one class can serve either slot. The captured state and callback are
 * passed unchanged to a static renderer picked by the variant. The slot receiver, the Composer and
 * the change-flags integer arrive as untyped arguments and are cast back before forwarding.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import layout.ColumnScopeContent;

import listitem.ContentScope;

public final class ActivitySessionDetailComposeLambda implements Function3 {
    public final int variant;
    public final ActivitySessionDetailViewModel.State state;
    public final Function1 callback;

    public ActivitySessionDetailComposeLambda(ActivitySessionDetailViewModel.State state, Function1 oneArgFunction, int i) {
        this.variant = i;
        this.state = state;
        this.callback = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only 0 selects the column content; every other variant value falls through to the graph
        // item renderer.
        switch (this.variant) {
            case 0: {
                ColumnScopeContent $this$Box = (ColumnScopeContent) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                return ActivitySessionDetailViewKt.renderContent$lambda$4(this.state, this.callback, $this$Box, composer, changed);
            }
            default: {
                ContentScope $this$CardListItem = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                return ActivitySessionDetailViewKt.graphItem(this.state, this.callback, $this$CardListItem, composer, changed);
            }
        }
    }
}
