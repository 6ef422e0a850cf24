/*
 * Builds a GmiDetailScreenViewModel for Dagger from a view model scope, a GMI calculator, a date
 * range formatter, a resource provider and a dispatcher provider. create() stores one Provider per
 * dependency, and nothing is fetched until get(). Each get() calls every Provider once, casts the
 * results and passes them by position to newInstance, which calls the view model constructor. The
 * factory caches nothing itself, so whether two view models share a dependency depends only on
 * what the Providers return.
 */
package com.meldalio.cgm.common.gmi.content;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.gmi.GmiCalculator;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.DateRangeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GmiDetailScreenViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  private final Provider gmiCalculatorProvider;

  private final Provider dateRangeFormatterProvider;

  private final Provider resourceProvider;

  private final Provider dispatcherProvider;

  /**
   * All five parameters share type Provider, so the compiler cannot catch swapped arguments; the order
   * must match newInstance.
   */
  private GmiDetailScreenViewModel_Factory(Provider viewModelScopeProvider,
      Provider gmiCalculatorProvider,
      Provider dateRangeFormatterProvider,
      Provider resourceProvider, Provider dispatcherProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.gmiCalculatorProvider = gmiCalculatorProvider;
    this.dateRangeFormatterProvider = dateRangeFormatterProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GmiDetailScreenViewModel get() {
    // Providers are read left to right in constructor order. The fields are raw Provider, so a
    // Provider bound to the wrong type fails here with ClassCastException on the first get(), not
    // at create().
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (GmiCalculator) gmiCalculatorProvider.get(), (DateRangeFormatter) dateRangeFormatterProvider.get(), (ResourceProvider) resourceProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static GmiDetailScreenViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider gmiCalculatorProvider,
      Provider dateRangeFormatterProvider,
      Provider resourceProvider, Provider dispatcherProvider) {
    return new GmiDetailScreenViewModel_Factory(viewModelScopeProvider, gmiCalculatorProvider, dateRangeFormatterProvider, resourceProvider, dispatcherProvider);
  }

  public static GmiDetailScreenViewModel newInstance(ViewModelScope viewModelScope,
      GmiCalculator gmiCalculator, DateRangeFormatter dateRangeFormatter,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
    return new GmiDetailScreenViewModel(viewModelScope, gmiCalculator, dateRangeFormatter, resourceProvider, dispatcherProvider);
  }
}
