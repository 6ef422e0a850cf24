/*
 * Builds TimeInRangeGraphViewModel objects for Dagger from eight providers: five use cases, a
 * TimeInRangeCalculator, a ViewModelScope and a DispatcherProvider. The constructor or create
 * stores the providers, and they are not touched until get(). get() resolves each one once, in
 * field order, and passes the values to newInstance, which only calls the view model's
 * constructor. Each get() therefore yields a separate view model.
 */
package com.meldalio.logbook.feature.timeinrange.graph;

import dagger.internal.Factory;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.timeinrange.TimeInRangeCalculator;
import com.meldalio.logbook.feature.timeinrange.graph.usecase.ConvertToGraphWeightsUseCase;
import com.meldalio.logbook.feature.timeinrange.graph.usecase.FormatGraphBoundariesUseCase;
import com.meldalio.logbook.feature.timeinrange.graph.usecase.FormatGraphColorsUseCase;
import com.meldalio.logbook.feature.timeinrange.graph.usecase.FormatGraphValuesUseCase;
import com.meldalio.logbook.feature.timeinrange.graph.usecase.FormatWindowSelectionUseCase;

import javax.inject.Provider;

public final class TimeInRangeGraphViewModel_Factory implements Factory<TimeInRangeGraphViewModel> {
    /**
     * Field names drop the UseCase suffix of their types; this one, for example, supplies a
     * ConvertToGraphWeightsUseCase.
     */
    private final Provider<ConvertToGraphWeightsUseCase> convertToGraphWeightsProvider;

    private final Provider<FormatGraphBoundariesUseCase> formatGraphBoundariesProvider;

    private final Provider<FormatGraphColorsUseCase> formatGraphColorsProvider;

    private final Provider<FormatGraphValuesUseCase> formatGraphValuesProvider;

    /**
     * Unlike its neighbours, this provider supplies a calculator rather than a use case. It sits
     * between the value formatter and the window selection in every argument list.
     */
    private final Provider<TimeInRangeCalculator> timeInRangeCalculatorProvider;

    private final Provider<FormatWindowSelectionUseCase> formatWindowSelectionProvider;

    /**
     * The ViewModelScope comes from the binding like the other dependencies, and get() takes a
     * value from it on every call.
     */
    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * The name is dispatcherProvider but the type is Provider<DispatcherProvider>, so
     * dispatcherProvider.get() yields the DispatcherProvider object and not a dispatcher.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    /**
     * Keeps the eight providers as given; nothing is checked or resolved here.
     */
    public TimeInRangeGraphViewModel_Factory(
            Provider<ConvertToGraphWeightsUseCase> convertToGraphWeightsProvider,
            Provider<FormatGraphBoundariesUseCase> formatGraphBoundariesProvider,
            Provider<FormatGraphColorsUseCase> formatGraphColorsProvider,
            Provider<FormatGraphValuesUseCase> formatGraphValuesProvider,
            Provider<TimeInRangeCalculator> timeInRangeCalculatorProvider,
            Provider<FormatWindowSelectionUseCase> formatWindowSelectionProvider,
            Provider<ViewModelScope> viewModelScopeProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.convertToGraphWeightsProvider = convertToGraphWeightsProvider;
        this.formatGraphBoundariesProvider = formatGraphBoundariesProvider;
        this.formatGraphColorsProvider = formatGraphColorsProvider;
        this.formatGraphValuesProvider = formatGraphValuesProvider;
        this.timeInRangeCalculatorProvider = timeInRangeCalculatorProvider;
        this.formatWindowSelectionProvider = formatWindowSelectionProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public TimeInRangeGraphViewModel get() {
        // Providers are resolved in argument order, left to right. A provider that throws stops
        // the remaining lookups, and no view model is created.
        return newInstance(convertToGraphWeightsProvider.get(), formatGraphBoundariesProvider.get(), formatGraphColorsProvider.get(), formatGraphValuesProvider.get(), timeInRangeCalculatorProvider.get(), formatWindowSelectionProvider.get(), viewModelScopeProvider.get(), dispatcherProvider.get());
    }

    public static TimeInRangeGraphViewModel_Factory create(
            Provider<ConvertToGraphWeightsUseCase> convertToGraphWeightsProvider,
            Provider<FormatGraphBoundariesUseCase> formatGraphBoundariesProvider,
            Provider<FormatGraphColorsUseCase> formatGraphColorsProvider,
            Provider<FormatGraphValuesUseCase> formatGraphValuesProvider,
            Provider<TimeInRangeCalculator> timeInRangeCalculatorProvider,
            Provider<FormatWindowSelectionUseCase> formatWindowSelectionProvider,
            Provider<ViewModelScope> viewModelScopeProvider, Provider<DispatcherProvider> dispatcherProvider) {
        // This is equivalent to calling the constructor with the same eight providers.
        return new TimeInRangeGraphViewModel_Factory(convertToGraphWeightsProvider, formatGraphBoundariesProvider, formatGraphColorsProvider, formatGraphValuesProvider, timeInRangeCalculatorProvider, formatWindowSelectionProvider, viewModelScopeProvider, dispatcherProvider);
    }

    /**
     * Takes values that are already resolved, so it can build the view model without any provider.
     * The parameter list must track the view model's constructor. A new dependency also needs a
     * field, a constructor parameter, a create parameter and a get() lookup.
     */
    public static TimeInRangeGraphViewModel newInstance(
            ConvertToGraphWeightsUseCase convertToGraphWeights,
            FormatGraphBoundariesUseCase formatGraphBoundaries,
            FormatGraphColorsUseCase formatGraphColors, FormatGraphValuesUseCase formatGraphValues,
            TimeInRangeCalculator timeInRangeCalculator,
            FormatWindowSelectionUseCase formatWindowSelection, ViewModelScope viewModelScope,
            DispatcherProvider dispatcherProvider) {
        return new TimeInRangeGraphViewModel(convertToGraphWeights, formatGraphBoundaries, formatGraphColors, formatGraphValues, timeInRangeCalculator, formatWindowSelection, viewModelScope, dispatcherProvider);
    }
}
