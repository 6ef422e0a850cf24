/*
 * Builds PenPresentPumpDisabledViewModel instances from five injected providers: FlowCache,
 * ViewModelScope, ResourceProvider, BolusCalculationGuard and TimeFormatter. create hands the
 * providers to the private constructor, which stores them unchanged. get reads each provider once
 * and passes the values in constructor order to newInstance, which calls the view model
 * constructor. Beyond the providers nothing is stored, so each get produces a separate view model.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.penpresentpumpdisabled;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PenPresentPumpDisabledViewModel_Factory implements Factory<PenPresentPumpDisabledViewModel> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BolusCalculationGuard> bolusCalculationGuardProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private PenPresentPumpDisabledViewModel_Factory(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelScope> viewModelScopeProvider, Provider<ResourceProvider> resourceProvider,
      Provider<BolusCalculationGuard> bolusCalculationGuardProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.resourceProvider = resourceProvider;
    this.bolusCalculationGuardProvider = bolusCalculationGuardProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public PenPresentPumpDisabledViewModel get() {
    // All five providers are read again on each call, in the listed order; whether the resource
    // provider or time formatter are shared depends only on those providers.
    return newInstance(flowCacheProvider.get(), viewModelScopeProvider.get(), resourceProvider.get(), bolusCalculationGuardProvider.get(), timeFormatterProvider.get());
  }

  public static PenPresentPumpDisabledViewModel_Factory create(
      Provider<FlowCache> flowCacheProvider, Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BolusCalculationGuard> bolusCalculationGuardProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    return new PenPresentPumpDisabledViewModel_Factory(flowCacheProvider, viewModelScopeProvider, resourceProvider, bolusCalculationGuardProvider, timeFormatterProvider);
  }

  /**
   * Parameter order is cache, scope, resources, guard, formatter, which is what the view model
   * constructor expects; here the cache comes before the scope, unlike the on-pump confirm
   * factory.
   */
  public static PenPresentPumpDisabledViewModel newInstance(FlowCache flowCache, ViewModelScope scope,
      ResourceProvider resourceProvider, BolusCalculationGuard bolusCalculationGuard,
      TimeFormatter timeFormatter) {
    return new PenPresentPumpDisabledViewModel(flowCache, scope, resourceProvider, bolusCalculationGuard, timeFormatter);
  }
}
