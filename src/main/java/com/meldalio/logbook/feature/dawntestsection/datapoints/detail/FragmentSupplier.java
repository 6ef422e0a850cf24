/*
 * Turns a DataPointDetailBottomSheetDialogFragment into a no-argument callback whose index selects
 * one of three actions: deleting the conflict, dismissing the sheet or navigating back.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
    public final int lambdaIndex;
    public final DataPointDetailBottomSheetDialogFragment fragment;

    public FragmentSupplier(DataPointDetailBottomSheetDialogFragment fragment, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.fragment = fragment;
    }

    // Routes to one of the fragment's no-argument callbacks, selected by lambdaIndex.
    @Override
    public final Object invoke() {
        int lambdaIndex = this.lambdaIndex;
        DataPointDetailBottomSheetDialogFragment fragment = this.fragment;
        switch (lambdaIndex) {
            case 0:
                return DataPointDetailBottomSheetDialogFragment$bindState$1.deleteConflict(fragment);
            case 1:
                return DataPointDetailBottomSheetDialogFragment.dismissSheet(fragment);
            // Negative and larger indices also land here, so any index other than 0 or 1 results
            // in navigateBack and not in an exception.
            default:
                return DataPointDetailBottomSheetDialogFragment.navigateBack(fragment);
        }
    }
}
