/*
 * Binds a DataPointListViewModel to one of two DataPointListScreen composables, chosen by the
 * selector, and calls it with the Composer and the unboxed Integer passed to invoke.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared lambda class for the screen's composables; selector picks the composable.
public final class ListScreenLambda implements Function2 {
    public final int selector;
    public final DataPointListViewModel viewModel;

    public ListScreenLambda(DataPointListViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only selector 0 renders the data point list; every other selector renders the screen
        // content.
        switch (this.selector) {
            case 0:
                return DataPointListScreen.renderDataPointList(this.viewModel, (Composer) p1, ((Integer) p2).intValue());
            default:
                return DataPointListScreen.renderContent(this.viewModel, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
