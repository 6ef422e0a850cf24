/*
 * Injects two fields into a TimeInRangeGraphFragment: a TimeInRangeWindowFormatter and a
 * RetainedViewModel of TimeInRangeGraphViewModel. Both providers are stored at construction.
 * injectMembers resolves them one after the other and writes each through its own static method,
 * which other code can also call to set just one field.
 */
package com.meldalio.logbook.feature.timeinrange.graph;

import dagger.MembersInjector;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.feature.timeinrange.graph.formatter.TimeInRangeWindowFormatter;

import javax.inject.Provider;

public final class TimeInRangeGraphFragment_MembersInjector implements MembersInjector<TimeInRangeGraphFragment> {
    private final Provider<TimeInRangeWindowFormatter> timeInRangeWindowFormatterProvider;

    private final Provider<RetainedViewModel<TimeInRangeGraphViewModel>> viewModelProvider;

    public TimeInRangeGraphFragment_MembersInjector(
            Provider<TimeInRangeWindowFormatter> timeInRangeWindowFormatterProvider,
            Provider<RetainedViewModel<TimeInRangeGraphViewModel>> viewModelProvider) {
        this.timeInRangeWindowFormatterProvider = timeInRangeWindowFormatterProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<TimeInRangeGraphFragment> create(
            Provider<TimeInRangeWindowFormatter> timeInRangeWindowFormatterProvider,
            Provider<RetainedViewModel<TimeInRangeGraphViewModel>> viewModelProvider) {
        return new TimeInRangeGraphFragment_MembersInjector(timeInRangeWindowFormatterProvider, viewModelProvider);
    }

    /**
     * This is a plain field write with no check, so a later call overwrites the earlier formatter.
     */
    public static void injectTimeInRangeWindowFormatter(TimeInRangeGraphFragment instance,
            TimeInRangeWindowFormatter timeInRangeWindowFormatter) {
        instance.timeInRangeWindowFormatter = timeInRangeWindowFormatter;
    }

    public static void injectViewModel(TimeInRangeGraphFragment instance,
            RetainedViewModel<TimeInRangeGraphViewModel> viewModel) {
        // Follows the same pattern as the formatter setter, for the viewModel field.
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(final TimeInRangeGraphFragment instance) {
        // The formatter is set before the viewModel provider is asked. If the formatter provider
        // throws, the viewModel provider is never called and that field is left as it was.
        injectTimeInRangeWindowFormatter(instance, timeInRangeWindowFormatterProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }
}
