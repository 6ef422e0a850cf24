/*
 * Lets a DataPointDetailBottomSheetDialogFragment act as a three-argument callback in two roles.
 * Index 0 receives two ints and a boolean for the insets handler. Any other index receives a
 * BoxScope, a Composer and an int for the box content.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.BoxScope;

public final class DetailDialogLambda implements Function3 {
    public final int lambdaIndex;
    public final DataPointDetailBottomSheetDialogFragment fragment;

    public DetailDialogLambda(DataPointDetailBottomSheetDialogFragment fragment, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.fragment = fragment;
    }

    // Routes to one of the fragment's three-argument callbacks, selected by lambdaIndex.
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (lambdaIndex) {
            case 0:
                {
                    // Each argument is cast and then unboxed, so a null in any of the three throws
                    // NullPointerException before onInsetsChanged runs.
                    int intValue = (Integer) first;
                    int intValue1 = (Integer) second;
                    boolean booleanValue = (Boolean) third;
                    return DataPointDetailBottomSheetDialogFragment.onInsetsChanged(fragment, intValue, intValue1, booleanValue);
                }
            default:
                {
                    // The argument order matters here: scope first, composer second and the int
                    // flags third. The int is unboxed from an Integer.
                    BoxScope scope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    return DataPointDetailBottomSheetDialogFragment.composeBoxContent(fragment, scope, composer, intValue);
                }
        }
    }
}
