/*
 * Builds BolusCalculatorActivationViewModel objects for Dagger from six dependencies, among them
 * the activation service, connectivity state, a use case that reports whether activation is
 * required, and the reducer. The constructor and create store one Provider each. get resolves them
 * all and hands the values to newInstance, which calls the view model constructor. The four places
 * keep one argument order, and it must match that constructor.
 */
package com.meldalio.logbook.feature.boluscalculator.activation;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.common.dvg.IsBolusCalculatorActivationRequiredUseCase;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BolusCalculatorActivationViewModel_Factory implements Factory<BolusCalculatorActivationViewModel> {
  private final Provider<BolusCalculatorActivationService> bolusCalculatorActivationServiceProvider;

  /**
   * get on this field returns the ConnectivityStateProvider itself, which the view model receives.
   */
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<EnabledFeatureSync> enabledFeatureSyncProvider;

  /**
   * The field name drops the UseCase suffix of its type; its value fills the
   * isBolusCalculatorActivationRequired parameter of newInstance.
   */
  private final Provider<IsBolusCalculatorActivationRequiredUseCase> isBolusCalculatorActivationRequiredProvider;

  /**
   * Supplies the reducer that BolusCalculatorActivationRequiredReducer_Factory builds around an
   * EnabledFeatureProvider.
   */
  private final Provider<BolusCalculatorActivationRequiredReducer> reducerProvider;

  /**
   * Only stores the providers, so creating this factory starts no service, sync or connectivity
   * work.
   */
  public BolusCalculatorActivationViewModel_Factory(
      Provider<BolusCalculatorActivationService> bolusCalculatorActivationServiceProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EnabledFeatureSync> enabledFeatureSyncProvider,
      Provider<IsBolusCalculatorActivationRequiredUseCase> isBolusCalculatorActivationRequiredProvider,
      Provider<BolusCalculatorActivationRequiredReducer> reducerProvider) {
    this.bolusCalculatorActivationServiceProvider = bolusCalculatorActivationServiceProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enabledFeatureSyncProvider = enabledFeatureSyncProvider;
    this.isBolusCalculatorActivationRequiredProvider = isBolusCalculatorActivationRequiredProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public BolusCalculatorActivationViewModel get() {
    // Providers are called left to right, the activation service first and the reducer last; if
    // one throws, the rest are skipped and no view model is built.
    return newInstance(bolusCalculatorActivationServiceProvider.get(), connectivityStateProvider.get(), dispatcherProvider.get(), enabledFeatureSyncProvider.get(), isBolusCalculatorActivationRequiredProvider.get(), reducerProvider.get());
  }

  public static BolusCalculatorActivationViewModel_Factory create(
      Provider<BolusCalculatorActivationService> bolusCalculatorActivationServiceProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EnabledFeatureSync> enabledFeatureSyncProvider,
      Provider<IsBolusCalculatorActivationRequiredUseCase> isBolusCalculatorActivationRequiredProvider,
      Provider<BolusCalculatorActivationRequiredReducer> reducerProvider) {
    return new BolusCalculatorActivationViewModel_Factory(bolusCalculatorActivationServiceProvider, connectivityStateProvider, dispatcherProvider, enabledFeatureSyncProvider, isBolusCalculatorActivationRequiredProvider, reducerProvider);
  }

  /**
   * Takes ready values instead of providers, so the view model can be built without Dagger; each
   * argument goes to the constructor unchanged and in the same position.
   */
  public static BolusCalculatorActivationViewModel newInstance(
      BolusCalculatorActivationService bolusCalculatorActivationService,
      ConnectivityStateProvider connectivityStateProvider, DispatcherProvider dispatcherProvider,
      EnabledFeatureSync enabledFeatureSync,
      IsBolusCalculatorActivationRequiredUseCase isBolusCalculatorActivationRequired,
      BolusCalculatorActivationRequiredReducer reducer) {
    return new BolusCalculatorActivationViewModel(bolusCalculatorActivationService, connectivityStateProvider, dispatcherProvider, enabledFeatureSync, isBolusCalculatorActivationRequired, reducer);
  }
}
