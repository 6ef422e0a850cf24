/*
 * Binds a PageAdapter and one DataPointDetailContentPage into a one-argument function that takes a
 * ZonedDateTime. Index 0 hands the time to onStartTimeSelected, and any other index hands it to
 * onEndTimeSelected. Both cases pass the page captured at construction.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail;

import kotlin.jvm.functions.Function1;

import java.time.ZonedDateTime;

public final class PageAdapterTimeFunction implements Function1 {
    public final int lambdaIndex;
    public final DataPointDetailBottomSheetDialogFragment.PageAdapter adapter;
    /**
     * The page is fixed for each instance, so every page needs its own function object. The chosen
     * time is applied to this page and not to the page that is current when invoke runs.
     */
    public final DataPointDetailContentPage page;

    public PageAdapterTimeFunction(DataPointDetailBottomSheetDialogFragment.PageAdapter adapter, DataPointDetailContentPage page, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.adapter = adapter;
        this.page = page;
    }

    // Routes a selected time to the page adapter, selected by lambdaIndex.
    @Override
    public final Object invoke(Object argument) {
        switch (lambdaIndex) {
            case 0:
                {
                    DataPointDetailContentPage page = this.page;
                    // A null argument passes this cast unchanged, and an argument of another type
                    // throws ClassCastException.
                    ZonedDateTime time = (ZonedDateTime) argument;
                    return DataPointDetailBottomSheetDialogFragment.PageAdapter.onStartTimeSelected(adapter, page, time);
                }
            default:
                {
                    DataPointDetailContentPage page = this.page;
                    ZonedDateTime time = (ZonedDateTime) argument;
                    return DataPointDetailBottomSheetDialogFragment.PageAdapter.onEndTimeSelected(adapter, page, time);
                }
        }
    }
}
