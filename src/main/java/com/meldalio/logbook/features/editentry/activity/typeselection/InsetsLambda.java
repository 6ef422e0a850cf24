package com.meldalio.logbook.features.editentry.activity.typeselection;

import function.OneArgFunction;

import lazylist.ListItemSectionScope;

/**
 * Section builder for the type list. Both bodies take the same state, the same callback and a
 * ListItemSectionScope.
 */
public final class InsetsLambda implements OneArgFunction {
    public final ActivityTypeSelectionViewModel.State state;
    public final OneArgFunction callback;
    // Index of the lambda body that invoke dispatches to.
    public final int $arity;

    public InsetsLambda(ActivityTypeSelectionViewModel.State state, OneArgFunction oneArgFunction, int i) {
        this.$arity = i;
        this.state = state;
        this.callback = oneArgFunction;
    }

    @Override
    public final Object invoke(Object argument) {
        // Index 0 adds the recent types section and any other index adds the displayed types
        // section. An argument that is not a ListItemSectionScope throws ClassCastException.
        switch (this.$arity) {
            case 0:
                OneArgFunction oneArgFunction = this.callback;
                ListItemSectionScope deviceTypeSectionBuilder = (ListItemSectionScope) argument;
                return ActivityTypeSelectionViewKt.RecentActivityTypes(this.state, oneArgFunction, deviceTypeSectionBuilder);
            default:
                OneArgFunction oneArgFunction2 = this.callback;
                ListItemSectionScope deviceTypeSectionBuilder2 = (ListItemSectionScope) argument;
                return ActivityTypeSelectionViewKt.DisplayedActivityTypes(this.state, oneArgFunction2, deviceTypeSectionBuilder2);
        }
    }
}
