/*
 * Captures a receiver and an argument for a later call with no arguments. Indices 0 and 1 treat
 * them as a PageAdapter and a DataPointDetailContentPage and run the primary or secondary action
 * for that page. Any other index treats them as the fragment and a SourceReference and passes them
 * to onSourceSelected.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail;

import datamodel.SourceReference;

import kotlin.jvm.functions.Function0;

public final class PageAdapterPageSupplier implements Function0 {
    public final int lambdaIndex;
    public final Object receiver;
    public final Object argument;

    /**
     * The index comes first in this constructor, while the other function classes take it as their
     * last constructor argument.
     */
    public PageAdapterPageSupplier(int lambdaIndex, Object receiver, Object argument) {
        this.lambdaIndex = lambdaIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    // Routes to one of the page or source callbacks, selected by lambdaIndex.
    @Override
    public final Object invoke() {
        switch (lambdaIndex) {
            case 0:
                return DataPointDetailBottomSheetDialogFragment.PageAdapter.onPagePrimaryAction((DataPointDetailBottomSheetDialogFragment.PageAdapter) receiver,
                        (DataPointDetailContentPage) argument);
            case 1:
                return DataPointDetailBottomSheetDialogFragment.PageAdapter.onPageSecondaryAction((DataPointDetailBottomSheetDialogFragment.PageAdapter) receiver,
                        (DataPointDetailContentPage) argument);
            default:
                return DataPointDetailBottomSheetDialogFragment.onSourceSelected((DataPointDetailBottomSheetDialogFragment) receiver, (SourceReference) argument);
        }
    }
}
