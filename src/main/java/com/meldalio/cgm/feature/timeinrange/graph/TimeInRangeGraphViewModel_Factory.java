/*
 * Builds TimeInRangeGraphViewModel instances for Dagger from eight providers: five use cases, the
 * time-in-range calculator, a ViewModelScope and a DispatcherProvider. create only stores the
 * providers. get resolves every provider and passes the results to newInstance, which calls the
 * constructor. newInstance is public and static, so a caller that already holds the dependencies
 * can build the view model without any providers.
 */
package com.meldalio.cgm.feature.timeinrange.graph;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.timeinrange.TimeInRangeCalculator;
import com.meldalio.cgm.feature.timeinrange.graph.usecase.ConvertToGraphWeightsUseCase;
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatGraphBoundariesUseCase;
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatGraphColorsUseCase;
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatGraphValuesUseCase;
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatWindowSelectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeInRangeGraphViewModel_Factory implements Factory {
  /**
   * Providers are raw types; each value is cast to its concrete type inside get, so a provider
   * bound to the wrong type fails there with ClassCastException rather than when the factory is
   * created.
   */
  private final Provider convertToGraphWeightsProvider;

  private final Provider formatGraphBoundariesProvider;

  private final Provider formatGraphColorsProvider;

  private final Provider formatGraphValuesProvider;

  private final Provider timeInRangeCalculatorProvider;

  private final Provider formatWindowSelectionProvider;

  private final Provider viewModelScopeProvider;

  private final Provider dispatcherProvider;

  private TimeInRangeGraphViewModel_Factory(
      Provider convertToGraphWeightsProvider,
      Provider formatGraphBoundariesProvider,
      Provider formatGraphColorsProvider,
      Provider formatGraphValuesProvider,
      Provider timeInRangeCalculatorProvider,
      Provider formatWindowSelectionProvider,
      Provider viewModelScopeProvider,
      Provider dispatcherProvider) {
    this.convertToGraphWeightsProvider = convertToGraphWeightsProvider;
    this.formatGraphBoundariesProvider = formatGraphBoundariesProvider;
    this.formatGraphColorsProvider = formatGraphColorsProvider;
    this.formatGraphValuesProvider = formatGraphValuesProvider;
    this.timeInRangeCalculatorProvider = timeInRangeCalculatorProvider;
    this.formatWindowSelectionProvider = formatWindowSelectionProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Every call resolves all eight providers and constructs a new view model; whether dependencies
   * are shared between view models depends on how each provider is scoped.
   */
  @Override
  public TimeInRangeGraphViewModel get() {
    return newInstance((ConvertToGraphWeightsUseCase) convertToGraphWeightsProvider.get(), (FormatGraphBoundariesUseCase) formatGraphBoundariesProvider.get(), (FormatGraphColorsUseCase) formatGraphColorsProvider.get(), (FormatGraphValuesUseCase) formatGraphValuesProvider.get(), (TimeInRangeCalculator) timeInRangeCalculatorProvider.get(), (FormatWindowSelectionUseCase) formatWindowSelectionProvider.get(), (ViewModelScope) viewModelScopeProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  /**
   * Arguments are positional and must line up with the constructor's order; since all are raw
   * Provider, swapping two would still compile and would only fail on the casts in get.
   */
  public static TimeInRangeGraphViewModel_Factory create(
      Provider convertToGraphWeightsProvider,
      Provider formatGraphBoundariesProvider,
      Provider formatGraphColorsProvider,
      Provider formatGraphValuesProvider,
      Provider timeInRangeCalculatorProvider,
      Provider formatWindowSelectionProvider,
      Provider viewModelScopeProvider,
      Provider dispatcherProvider) {
    return new TimeInRangeGraphViewModel_Factory(convertToGraphWeightsProvider, formatGraphBoundariesProvider, formatGraphColorsProvider, formatGraphValuesProvider, timeInRangeCalculatorProvider, formatWindowSelectionProvider, viewModelScopeProvider, dispatcherProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order and adds no checks of its
   * own; any null handling is left to the constructor.
   */
  public static TimeInRangeGraphViewModel newInstance(
      ConvertToGraphWeightsUseCase convertToGraphWeights,
      FormatGraphBoundariesUseCase formatGraphBoundaries, FormatGraphColorsUseCase formatGraphColors,
      FormatGraphValuesUseCase formatGraphValues, TimeInRangeCalculator timeInRangeCalculator,
      FormatWindowSelectionUseCase formatWindowSelection, ViewModelScope viewModelScope,
      DispatcherProvider dispatcherProvider) {
    return new TimeInRangeGraphViewModel(convertToGraphWeights, formatGraphBoundaries, formatGraphColors, formatGraphValues, timeInRangeCalculator, formatWindowSelection, viewModelScope, dispatcherProvider);
  }
}
