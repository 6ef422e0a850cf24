/*
 * A one-argument function object that receives a ListItemSectionScope and fills it with one
 * section of the activity type list, using the stored view model state and callback. $arity 0 adds
 * the recent activity types, and any other value adds the displayed activity types, so one class
 * serves both sections.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection;

import kotlin.jvm.functions.Function1;

import lazylist.ListItemSectionScope;

public final class InsetsLambda implements Function1 {
    public final ActivityTypeSelectionViewModel.State state;
    public final Function1 callback;
    // Index of the lambda body that invoke dispatches to.
    public final int $arity;

    public InsetsLambda(ActivityTypeSelectionViewModel.State state, Function1 oneArgFunction, int i) {
        // $arity is fixed at construction, so a given instance always builds the same section.
        this.$arity = i;
        this.state = state;
        this.callback = oneArgFunction;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.$arity) {
            case 0:
                Function1 oneArgFunction = this.callback;
                ListItemSectionScope deviceTypeSectionBuilder = (ListItemSectionScope) argument;
                return ActivityTypeSelectionViewKt.RecentActivityTypes(this.state, oneArgFunction, deviceTypeSectionBuilder);
            default:
                Function1 oneArgFunction2 = this.callback;
                ListItemSectionScope deviceTypeSectionBuilder2 = (ListItemSectionScope) argument;
                return ActivityTypeSelectionViewKt.DisplayedActivityTypes(this.state, oneArgFunction2, deviceTypeSectionBuilder2);
        }
    }
}
