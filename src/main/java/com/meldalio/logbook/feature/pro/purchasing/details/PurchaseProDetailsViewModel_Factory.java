/*
 * Builds PurchaseProDetailsViewModel objects for Dagger from three providers: bolus calculator
 * usage, navigation args for PurchaseProDetailsFragment, and the view-model scope. create() keeps
 * the providers; get() resolves each once per call, in that order, and hands them to
 * newInstance(), which calls the constructor.
 */
package com.meldalio.logbook.feature.pro.purchasing.details;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseProDetailsViewModel_Factory implements Factory {
  private final Provider bolusCalculatorUsageProvider;

  private final Provider destinationArgsProvider;

  private final Provider viewModelScopeProvider;

  /**
   * The field order matches the constructor order of PurchaseProDetailsViewModel; because all
   * three are raw Provider, a mixed-up argument compiles and fails only at the cast in get().
   */
  private PurchaseProDetailsViewModel_Factory(
      Provider bolusCalculatorUsageProvider,
      Provider destinationArgsProvider,
      Provider viewModelScopeProvider) {
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  public static PurchaseProDetailsViewModel_Factory create(
      Provider bolusCalculatorUsageProvider,
      Provider destinationArgsProvider,
      Provider viewModelScopeProvider) {
    return new PurchaseProDetailsViewModel_Factory(bolusCalculatorUsageProvider, destinationArgsProvider, viewModelScopeProvider);
  }

  public static PurchaseProDetailsViewModel newInstance(BolusCalculatorUsage bolusCalculatorUsage,
      DestinationArgsProvider<PurchaseProDetailsFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope) {
    return new PurchaseProDetailsViewModel(bolusCalculatorUsage, destinationArgsProvider, viewModelScope);
  }

  @Override
  public PurchaseProDetailsViewModel get() {
    // The casts are needed because raw Provider.get() returns Object; the args cast is unchecked
    // for its generic type, so a wrong Args type would surface only where the value is used.
    return newInstance((BolusCalculatorUsage) bolusCalculatorUsageProvider.get(), (DestinationArgsProvider<PurchaseProDetailsFragment.Args>) destinationArgsProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }
}
