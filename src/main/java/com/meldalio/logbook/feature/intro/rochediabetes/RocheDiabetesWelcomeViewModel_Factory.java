/*
 * Builds the welcome-screen view model for Dagger from five providers: build configuration, a
 * backend store, destination arguments for the welcome bottom sheet, a resource provider and a
 * view-model scope. create wraps the providers in a factory. get pulls one value from each
 * provider and passes them to newInstance, which calls the view model's constructor directly.
 */
package com.meldalio.logbook.feature.intro.rochediabetes;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RocheDiabetesWelcomeViewModel_Factory implements Factory<RocheDiabetesWelcomeViewModel> {
  // One provider per constructor parameter, each held unresolved until get is called.
  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<DestinationArgsProvider<RocheWelcomeBottomSheetDialogFragment.Args>> destinationArgsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public RocheDiabetesWelcomeViewModel_Factory(Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<DestinationArgsProvider<RocheWelcomeBottomSheetDialogFragment.Args>> destinationArgsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.resourceProvider = resourceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  // Every call fetches all five dependencies again and returns a new view model. Whether the
  // dependencies themselves are shared depends on how each provider is scoped, and the argument
  // order must match newInstance and the constructor.
  @Override
  public RocheDiabetesWelcomeViewModel get() {
    return newInstance(appBuildConfigProvider.get(), backendStoreProvider.get(), destinationArgsProvider.get(), resourceProvider.get(), viewModelScopeProvider.get());
  }

  public static RocheDiabetesWelcomeViewModel_Factory create(
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<DestinationArgsProvider<RocheWelcomeBottomSheetDialogFragment.Args>> destinationArgsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new RocheDiabetesWelcomeViewModel_Factory(appBuildConfigProvider, backendStoreProvider, destinationArgsProvider, resourceProvider, viewModelScopeProvider);
  }

  // Lets code that already holds the dependencies build the view model without going through
  // providers.
  public static RocheDiabetesWelcomeViewModel newInstance(AppBuildConfig appBuildConfig,
      BackendStore backendStore,
      DestinationArgsProvider<RocheWelcomeBottomSheetDialogFragment.Args> destinationArgsProvider,
      ResourceProvider resourceProvider, ViewModelScope viewModelScope) {
    return new RocheDiabetesWelcomeViewModel(appBuildConfig, backendStore, destinationArgsProvider, resourceProvider, viewModelScope);
  }
}
