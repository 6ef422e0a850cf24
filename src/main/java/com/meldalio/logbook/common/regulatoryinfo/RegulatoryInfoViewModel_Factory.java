/*
 * Builds RegulatoryInfoViewModel objects for Dagger from seven dependencies, each held as its own
 * Provider. The factory is created once with all the providers. Each get resolves every provider
 * and passes the results to newInstance, which calls the view model constructor in the same fixed
 * order. The destination arguments are typed to RegulatoryInfoFragment.Args, which ties this view
 * model to that fragment's navigation arguments.
 */
package com.meldalio.logbook.common.regulatoryinfo;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.network.factory.BackendNameFormatter;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.regulatoryinfo.logbook.LogbookProductIdentificationProvider;
import com.meldalio.logbook.common.regulatoryinfo.logbook.LogbookProductLabelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegulatoryInfoViewModel_Factory implements Factory<RegulatoryInfoViewModel> {
  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<BackendNameFormatter> backendNameFormatterProvider;

  /**
   * Supplies a DestinationArgsProvider for the fragment's Args, not an Args value. The view model
   * receives that provider object and reads the arguments through it.
   */
  private final Provider<DestinationArgsProvider<RegulatoryInfoFragment.Args>> destinationArgsProvider;

  private final Provider<LogbookProductIdentificationProvider> productIdentificationProvider;

  private final Provider<LogbookProductLabelProvider> productLabelProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * Parameter order here, in create and in newInstance must stay aligned. All seven dependency
   * types are distinct, so swapping two arguments fails to compile instead of silently mixing
   * values.
   */
  public RegulatoryInfoViewModel_Factory(Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<BackendNameFormatter> backendNameFormatterProvider,
      Provider<DestinationArgsProvider<RegulatoryInfoFragment.Args>> destinationArgsProvider,
      Provider<LogbookProductIdentificationProvider> productIdentificationProvider,
      Provider<LogbookProductLabelProvider> productLabelProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.backendNameFormatterProvider = backendNameFormatterProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.productIdentificationProvider = productIdentificationProvider;
    this.productLabelProvider = productLabelProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public RegulatoryInfoViewModel get() {
    // Resolves all seven providers on each call, from left to right, and builds a new view model
    // every time, even when some dependencies are shared. If any provider throws, no view model is
    // built.
    return newInstance(appBuildConfigProvider.get(), backendStoreProvider.get(), backendNameFormatterProvider.get(), destinationArgsProvider.get(), productIdentificationProvider.get(), productLabelProvider.get(), viewModelScopeProvider.get());
  }

  /**
   * Holds the providers without calling them; nothing is resolved until get runs.
   */
  public static RegulatoryInfoViewModel_Factory create(
      Provider<AppBuildConfig> appBuildConfigProvider, Provider<BackendStore> backendStoreProvider,
      Provider<BackendNameFormatter> backendNameFormatterProvider,
      Provider<DestinationArgsProvider<RegulatoryInfoFragment.Args>> destinationArgsProvider,
      Provider<LogbookProductIdentificationProvider> productIdentificationProvider,
      Provider<LogbookProductLabelProvider> productLabelProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new RegulatoryInfoViewModel_Factory(appBuildConfigProvider, backendStoreProvider, backendNameFormatterProvider, destinationArgsProvider, productIdentificationProvider, productLabelProvider, viewModelScopeProvider);
  }

  /**
   * Direct construction path for callers that already have all seven values. It checks nothing and
   * forwards the values in order.
   */
  public static RegulatoryInfoViewModel newInstance(AppBuildConfig appBuildConfig,
      BackendStore backendStore, BackendNameFormatter backendNameFormatter,
      DestinationArgsProvider<RegulatoryInfoFragment.Args> destinationArgs,
      LogbookProductIdentificationProvider productIdentification,
      LogbookProductLabelProvider productLabel, ViewModelScope viewModelScope) {
    return new RegulatoryInfoViewModel(appBuildConfig, backendStore, backendNameFormatter, destinationArgs, productIdentification, productLabel, viewModelScope);
  }
}
