/*
 * Presents several composable callbacks as one two-argument function that takes a Composer and an
 * Integer of change flags. The index chosen at construction decides which static compose method
 * runs and what type the target must be.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DetailComposeFunction implements Function2 {
    public final int lambdaIndex;
    public final Object target;

    public DetailComposeFunction(Object target, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.target = target;
    }

    // Routes to one of the composable callbacks, selected by lambdaIndex.
    @Override
    public final Object invoke(Object composer, Object changed) {
        int lambdaIndex = this.lambdaIndex;
        Object target = this.target;
        // Cases 0 and 1 cast the target to the detail fragment before passing it on.
        switch (lambdaIndex) {
            case 0:
                return DataPointDetailBottomSheetDialogFragment.composeContent((DataPointDetailBottomSheetDialogFragment) target,
                        (Composer) composer, (Integer) changed);
            case 1:
                return DataPointDetailBottomSheetDialogFragment.composeSheet((DataPointDetailBottomSheetDialogFragment) target,
                        (Composer) composer, (Integer) changed);
            // Every index other than 0 and 1 comes here, and the target must be a String instead
            // of the fragment.
            default:
                return DataPointDetailBottomSheetDialogFragment.composeText((String) target, (Composer) composer, (Integer) changed);
        }
    }
}
