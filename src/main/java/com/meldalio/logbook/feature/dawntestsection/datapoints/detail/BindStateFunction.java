/*
 * Wraps a target and an index as a one-argument function that forwards to one of five static
 * callbacks. Indices 0 to 3 treat the target as a DataPointDetailBottomSheetDialogFragment and
 * pass it date pairs or content pages. Any other index treats the target as an EncodingRegistry
 * and formats an OriginProperty, so the runtime type of the target must match the chosen index.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail;

import datamodel.OriginProperty;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import app.serialization.EncodingRegistry;

public final class BindStateFunction implements Function1 {
    public final int lambdaIndex;
    /**
     * This field is declared as Object because its type depends on lambdaIndex: it is a fragment
     * for 0 to 3 and an EncodingRegistry otherwise. A mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public final Object target;

    public BindStateFunction(Object target, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.target = target;
    }

    // Routes to one of the state-binding callbacks, selected by lambdaIndex.
    @Override
    public final Object invoke(Object argument) {
        int lambdaIndex = this.lambdaIndex;
        Object target = this.target;
        // Cases 0 and 1 take a Pair for the start and end dates, and cases 2 and 3 take a
        // DataPointDetailContentPage.
        switch (lambdaIndex) {
            case 0:
                return DataPointDetailBottomSheetDialogFragment$bindState$1.applyStartDate((DataPointDetailBottomSheetDialogFragment) target,
                        (Pair) argument);
            case 1:
                return DataPointDetailBottomSheetDialogFragment$bindState$1.applyEndDate((DataPointDetailBottomSheetDialogFragment) target,
                        (Pair) argument);
            case 2:
                return DataPointDetailBottomSheetDialogFragment$bindState$1.applyValuePage((DataPointDetailBottomSheetDialogFragment) target,
                        (DataPointDetailContentPage) argument);
            case 3:
                return DataPointDetailBottomSheetDialogFragment$bindState$1.applyConflictPage((DataPointDetailBottomSheetDialogFragment) target,
                        (DataPointDetailContentPage) argument);
            default:
                return DataPointDetailContentKt.formatOriginProperty((EncodingRegistry) target, (OriginProperty) argument);
        }
    }
}
