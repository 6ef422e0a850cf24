/*
 * Creates RegulatoryInfoViewModel from seven dependencies: the app build config, the backend store
 * and its name formatter, the regulatory-info destination arguments, the logbook product
 * identification and product label providers, and a view-model scope. The factory keeps one
 * Provider per dependency. get pulls one value from each, in constructor order, and passes them to
 * newInstance, which calls the constructor. create and the constructor only store providers, so no
 * dependency is resolved until get.
 */
package com.meldalio.logbook.feature.regulatoryinfo;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.network.factory.BackendNameFormatter;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.feature.regulatoryinfo.logbook.LogbookProductIdentificationProvider;
import com.meldalio.logbook.feature.regulatoryinfo.logbook.LogbookProductLabelProvider;

public final class RegulatoryInfoViewModel_Factory implements Factory<RegulatoryInfoViewModel> {
  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<BackendNameFormatter> backendNameFormatterProvider;

  /**
   * Typed to RegulatoryInfoFragment.Args, while the selection screen's factory uses
   * RegulatoryInfoSelectionArgs, so each view model reads its own destination's arguments.
   */
  private final Provider<DestinationArgsProvider<RegulatoryInfoFragment.Args>> destinationArgsProvider;

  /**
   * The identification and label providers are separate arguments. Swapping their order needs
   * matching changes to the constructor, get and newInstance.
   */
  private final Provider<LogbookProductIdentificationProvider> productIdentificationProvider;

  private final Provider<LogbookProductLabelProvider> productLabelProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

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
    // Resolves every provider on each call, so each get returns a new view model built from values
    // fetched at that moment. A throwing provider aborts before construction.
    return newInstance(appBuildConfigProvider.get(), backendStoreProvider.get(), backendNameFormatterProvider.get(), destinationArgsProvider.get(), productIdentificationProvider.get(), productLabelProvider.get(), viewModelScopeProvider.get());
  }

  public static RegulatoryInfoViewModel_Factory create(
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<BackendNameFormatter> backendNameFormatterProvider,
      Provider<DestinationArgsProvider<RegulatoryInfoFragment.Args>> destinationArgsProvider,
      Provider<LogbookProductIdentificationProvider> productIdentificationProvider,
      Provider<LogbookProductLabelProvider> productLabelProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    // Equivalent to the public constructor, giving a static entry point that takes the same seven
    // providers.
    return new RegulatoryInfoViewModel_Factory(appBuildConfigProvider, backendStoreProvider, backendNameFormatterProvider, destinationArgsProvider, productIdentificationProvider, productLabelProvider, viewModelScopeProvider);
  }

  public static RegulatoryInfoViewModel newInstance(AppBuildConfig appBuildConfig,
      BackendStore backendStore, BackendNameFormatter backendNameFormatter,
      DestinationArgsProvider<RegulatoryInfoFragment.Args> destinationArgsProvider,
      LogbookProductIdentificationProvider productIdentificationProvider,
      LogbookProductLabelProvider productLabelProvider, ViewModelScope viewModelScope) {
    // Passes the seven values straight to the constructor without checking them.
    return new RegulatoryInfoViewModel(appBuildConfig, backendStore, backendNameFormatter, destinationArgsProvider, productIdentificationProvider, productLabelProvider, viewModelScope);
  }
}
