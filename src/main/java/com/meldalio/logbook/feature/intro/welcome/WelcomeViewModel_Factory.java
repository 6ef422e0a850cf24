/*
 * Dagger factory for WelcomeViewModel. create stores nine providers and builds nothing. Each get
 * then asks every provider for one instance and passes all of them, in a fixed order, to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready-made dependencies, and it then produces the same object get would. The factory keeps
 * no state besides the providers, so repeated get calls give a new view model each time. Whether
 * the dependencies inside are shared depends on how each provider is scoped.
 */
package com.meldalio.logbook.feature.intro.welcome;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.network.factory.BackendNameFormatter;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.feature.intro.GenerateEmailAndCopyToClipboardUseCase;
import com.meldalio.logbook.feature.intro.probing.ProbeBackendsUseCase;
import com.meldalio.logbook.feature.intro.probing.ProbeSpecificBackendUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  /**
   * One provider is held for each WelcomeViewModel constructor parameter, declared in the same
   * order that get passes them to newInstance.
   */
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<ProbeBackendsUseCase> probeBackendsProvider;

  private final Provider<ProbeSpecificBackendUseCase> probeSpecificBackendProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<BackendNameFormatter> backendNameFormatterProvider;

  /**
   * This provider yields a ComposeDestinationArgsProvider typed to WelcomeScreen.Args, not the
   * args themselves. The view model therefore receives an object it can query for the screen's
   * destination arguments.
   */
  private final Provider<ComposeDestinationArgsProvider<WelcomeScreen.Args>> destinationArgsProvider;

  private final Provider<GenerateEmailAndCopyToClipboardUseCase> generateEmailAndCopyToClipboardProvider;

  /**
   * Private, so the only way in is create. It stores the providers without calling any of them, so
   * no dependency is built until get runs.
   */
  private WelcomeViewModel_Factory(Provider<BuildType> buildTypeProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<ProbeBackendsUseCase> probeBackendsProvider,
      Provider<ProbeSpecificBackendUseCase> probeSpecificBackendProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BackendNameFormatter> backendNameFormatterProvider,
      Provider<ComposeDestinationArgsProvider<WelcomeScreen.Args>> destinationArgsProvider,
      Provider<GenerateEmailAndCopyToClipboardUseCase> generateEmailAndCopyToClipboardProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.probeBackendsProvider = probeBackendsProvider;
    this.probeSpecificBackendProvider = probeSpecificBackendProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.backendNameFormatterProvider = backendNameFormatterProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.generateEmailAndCopyToClipboardProvider = generateEmailAndCopyToClipboardProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Calls each provider exactly once per get, left to right, before the constructor runs. If one
    // provider throws, the providers after it are not called and no view model is returned. The
    // argument order must match the positional parameters of newInstance.
    return newInstance(buildTypeProvider.get(), backendStoreProvider.get(), enabledFeatureStoreProvider.get(), probeBackendsProvider.get(), probeSpecificBackendProvider.get(), viewModelScopeProvider.get(), backendNameFormatterProvider.get(), destinationArgsProvider.get(), generateEmailAndCopyToClipboardProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. Nothing is resolved here,
   * so a provider that would fail only fails later, on get.
   */
  public static WelcomeViewModel_Factory create(Provider<BuildType> buildTypeProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<ProbeBackendsUseCase> probeBackendsProvider,
      Provider<ProbeSpecificBackendUseCase> probeSpecificBackendProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BackendNameFormatter> backendNameFormatterProvider,
      Provider<ComposeDestinationArgsProvider<WelcomeScreen.Args>> destinationArgsProvider,
      Provider<GenerateEmailAndCopyToClipboardUseCase> generateEmailAndCopyToClipboardProvider) {
    return new WelcomeViewModel_Factory(buildTypeProvider, backendStoreProvider, enabledFeatureStoreProvider, probeBackendsProvider, probeSpecificBackendProvider, viewModelScopeProvider, backendNameFormatterProvider, destinationArgsProvider, generateEmailAndCopyToClipboardProvider);
  }

  /**
   * Builds the view model from already resolved instances, bypassing providers. get routes through
   * here, so any change to the constructor's parameter list must be made in both signatures.
   */
  public static WelcomeViewModel newInstance(BuildType buildType, BackendStore backendStore,
      EnabledFeatureStore enabledFeatureStore, ProbeBackendsUseCase probeBackendsUseCase,
      ProbeSpecificBackendUseCase probeSpecificBackendUseCase, ViewModelScope viewModelScope,
      BackendNameFormatter backendNameFormatter,
      ComposeDestinationArgsProvider<WelcomeScreen.Args> destinationArgsProvider,
      GenerateEmailAndCopyToClipboardUseCase generateEmailAndCopyToClipboardUseCase) {
    return new WelcomeViewModel(buildType, backendStore, enabledFeatureStore, probeBackendsUseCase, probeSpecificBackendUseCase, viewModelScope, backendNameFormatter, destinationArgsProvider, generateEmailAndCopyToClipboardUseCase);
  }
}
