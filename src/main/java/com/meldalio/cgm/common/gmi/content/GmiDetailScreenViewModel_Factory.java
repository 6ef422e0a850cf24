package com.meldalio.cgm.common.gmi.content;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.gmi.GmiCalculator;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.DateRangeFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Builds GmiDetailScreenViewModel; every get() call creates a new view model with dependencies
 * fetched at that moment, not at create() time.
 */
public final class GmiDetailScreenViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 gmiCalculatorProvider;

  private final g_2 dateRangeFormatterProvider;

  private final g_2 resourceProvider;

  private final g_2 dispatcherProvider;

  /**
   * All five parameters share type g_2, so the compiler cannot catch swapped arguments; the order
   * must match newInstance.
   */
  private GmiDetailScreenViewModel_Factory(g_2 viewModelScopeProvider,
      g_2 gmiCalculatorProvider,
      g_2 dateRangeFormatterProvider,
      g_2 resourceProvider, g_2 dispatcherProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.gmiCalculatorProvider = gmiCalculatorProvider;
    this.dateRangeFormatterProvider = dateRangeFormatterProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GmiDetailScreenViewModel get() {
    // Dependencies are fetched left to right; the first one of the wrong type throws
    // ClassCastException and no view model is built.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (GmiCalculator) gmiCalculatorProvider.get(), (DateRangeFormatter) dateRangeFormatterProvider.get(), (ResourceProvider) resourceProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static GmiDetailScreenViewModel_Factory create(
      g_2 viewModelScopeProvider,
      g_2 gmiCalculatorProvider,
      g_2 dateRangeFormatterProvider,
      g_2 resourceProvider, g_2 dispatcherProvider) {
    return new GmiDetailScreenViewModel_Factory(viewModelScopeProvider, gmiCalculatorProvider, dateRangeFormatterProvider, resourceProvider, dispatcherProvider);
  }

  public static GmiDetailScreenViewModel newInstance(ViewModelScope viewModelScope,
      GmiCalculator gmiCalculator, DateRangeFormatter dateRangeFormatter,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
    return new GmiDetailScreenViewModel(viewModelScope, gmiCalculator, dateRangeFormatter, resourceProvider, dispatcherProvider);
  }
}
