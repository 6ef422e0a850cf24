/*
 * Turns a target and an index into a no-argument function for three static callbacks. Indices 0
 * and 1 update or reset a MutableBooleanState target. Any other index treats the target as a
 * PageAdapter and notifies it that the pages changed.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail;

import kotlin.jvm.functions.Function0;

import app.dispatch6.MutableBooleanState;

public final class DetailStateSupplier implements Function0 {
    public final int lambdaIndex;
    public final Object target;

    public DetailStateSupplier(Object target, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.target = target;
    }

    // Routes to one of the no-argument callbacks, selected by lambdaIndex.
    @Override
    public final Object invoke() {
        int lambdaIndex = this.lambdaIndex;
        Object target = this.target;
        switch (lambdaIndex) {
            case 0:
                return DataPointDetailBottomSheetDialogFragment.updateState((MutableBooleanState) target);
            case 1:
                return DataPointDetailBottomSheetDialogFragment.resetState((MutableBooleanState) target);
            // Any index except 0 and 1 reaches this case, and a target that is not a PageAdapter
            // throws ClassCastException.
            default:
                return DataPointDetailBottomSheetDialogFragment.PageAdapter.notifyPagesChanged((DataPointDetailBottomSheetDialogFragment.PageAdapter) target);
        }
    }
}
