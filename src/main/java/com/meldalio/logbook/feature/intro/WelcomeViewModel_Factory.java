/*
 * Builds WelcomeViewModel instances from nine providers, one per constructor argument. get asks
 * each provider for a value, casts it to the matching parameter type and hands all nine to
 * newInstance, which calls the constructor. create is a static wrapper around the constructor. The
 * providers are stored raw, so a mismatched provider is not caught when the factory is built; it
 * surfaces as ClassCastException on the first get. Every get call asks all providers again and
 * returns a new view model.
 */
package com.meldalio.logbook.feature.intro;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.network.factory.BackendNameFormatter;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.feature.intro.probing.ProbeBackendsUseCase;
import com.meldalio.logbook.feature.intro.probing.ProbeSpecificBackendUseCase;
import com.meldalio.logbook.feature.intro.redirection.GetWhiteLabelUrlUseCase;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class WelcomeViewModel_Factory implements Factory {
  private final Provider buildTypeProvider;

  private final Provider backendStoreProvider;

  private final Provider enabledFeatureStoreProvider;

  private final Provider probeBackendsProvider;

  private final Provider probeSpecificBackendProvider;

  private final Provider viewModelScopeProvider;

  private final Provider backendNameFormatterProvider;

  private final Provider destinationArgsProvider;

  /**
   * Despite its name, this provider must yield a GetWhiteLabelUrlUseCase, because that is the type
   * get casts its value to.
   */
  private final Provider getWhiteLabelFlowRedirectionProvider;

  /**
   * All nine parameters share the raw Provider type, so passing two in swapped order still
   * compiles. For example, if the scope and formatter providers are swapped, the first get throws
   * ClassCastException when casting to ViewModelScope.
   */
  public WelcomeViewModel_Factory(Provider buildTypeProvider,
      Provider backendStoreProvider,
      Provider enabledFeatureStoreProvider,
      Provider probeBackendsProvider,
      Provider probeSpecificBackendProvider,
      Provider viewModelScopeProvider,
      Provider backendNameFormatterProvider,
      Provider destinationArgsProvider,
      Provider getWhiteLabelFlowRedirectionProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.probeBackendsProvider = probeBackendsProvider;
    this.probeSpecificBackendProvider = probeSpecificBackendProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.backendNameFormatterProvider = backendNameFormatterProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.getWhiteLabelFlowRedirectionProvider = getWhiteLabelFlowRedirectionProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in
    // constructor-parameter order, from buildType through the white-label use case. If one of them
    // throws, the later providers are never asked.
    return newInstance((BuildType) buildTypeProvider.get(), (BackendStore) backendStoreProvider.get(), (EnabledFeatureStore) enabledFeatureStoreProvider.get(), (ProbeBackendsUseCase) probeBackendsProvider.get(), (ProbeSpecificBackendUseCase) probeSpecificBackendProvider.get(), (ViewModelScope) viewModelScopeProvider.get(), (BackendNameFormatter) backendNameFormatterProvider.get(), (DestinationArgsProvider) destinationArgsProvider.get(), (GetWhiteLabelUrlUseCase) getWhiteLabelFlowRedirectionProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider buildTypeProvider,
      Provider backendStoreProvider,
      Provider enabledFeatureStoreProvider,
      Provider probeBackendsProvider,
      Provider probeSpecificBackendProvider,
      Provider viewModelScopeProvider,
      Provider backendNameFormatterProvider,
      Provider destinationArgsProvider,
      Provider getWhiteLabelFlowRedirectionProvider) {
    return new WelcomeViewModel_Factory(buildTypeProvider, backendStoreProvider, enabledFeatureStoreProvider, probeBackendsProvider, probeSpecificBackendProvider, viewModelScopeProvider, backendNameFormatterProvider, destinationArgsProvider, getWhiteLabelFlowRedirectionProvider);
  }

  /**
   * newInstance builds the view model straight from ready dependencies. get reaches it through a
   * raw cast, so the WelcomeFragment.Args type argument of destinationArgsProvider is not checked
   * at runtime.
   */
  public static WelcomeViewModel newInstance(BuildType buildType, BackendStore backendStore,
      EnabledFeatureStore enabledFeatureStore, ProbeBackendsUseCase probeBackendsUseCase,
      ProbeSpecificBackendUseCase probeSpecificBackendUseCase, ViewModelScope viewModelScope,
      BackendNameFormatter backendNameFormatter,
      DestinationArgsProvider<WelcomeFragment.Args> destinationArgsProvider,
      GetWhiteLabelUrlUseCase getWhiteLabelFlowRedirection) {
    return new WelcomeViewModel(buildType, backendStore, enabledFeatureStore, probeBackendsUseCase, probeSpecificBackendUseCase, viewModelScope, backendNameFormatter, destinationArgsProvider, getWhiteLabelFlowRedirection);
  }
}
