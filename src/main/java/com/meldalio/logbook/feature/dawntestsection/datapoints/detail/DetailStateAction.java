/*
 * Bundles the detail view model's State, a MutableBooleanState flag and the fragment into a
 * no-argument function, so an action can run later with the values captured at construction. The
 * index picks the primary or secondary action, and both receive the same three values in the order
 * state, flag, fragment.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail;

import kotlin.jvm.functions.Function0;

import app.dispatch6.MutableBooleanState;

public final class DetailStateAction implements Function0 {
    public final int lambdaIndex;
    /**
     * This reference is captured at construction, so a later invocation passes this same State
     * object even if the view model has produced another one since.
     */
    public final DataPointDetailViewModel.State state;
    public final MutableBooleanState flagState;
    public final DataPointDetailBottomSheetDialogFragment fragment;

    public DetailStateAction(DataPointDetailViewModel.State state, MutableBooleanState flagState, DataPointDetailBottomSheetDialogFragment fragment, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.state = state;
        this.flagState = flagState;
        this.fragment = fragment;
    }

    // Routes to one of the fragment's state actions, selected by lambdaIndex.
    @Override
    public final Object invoke() {
        switch (lambdaIndex) {
            case 0:
                {
                    MutableBooleanState flagState = this.flagState;
                    DataPointDetailBottomSheetDialogFragment fragment = this.fragment;
                    return DataPointDetailBottomSheetDialogFragment.onPrimaryAction(state, flagState, fragment);
                }
            // Every index other than 0 runs the secondary action.
            default:
                {
                    MutableBooleanState flagState = this.flagState;
                    DataPointDetailBottomSheetDialogFragment fragment = this.fragment;
                    return DataPointDetailBottomSheetDialogFragment.onSecondaryAction(state, flagState, fragment);
                }
        }
    }
}
