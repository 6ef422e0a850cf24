/*
 * Constructs DawnForceSyncViewModel objects for Dagger from a LorneLin object, the fragment's
 * destination-args provider and a ViewModelScope. create() and the constructor only store the
 * Providers, and get() resolves them and forwards them to newInstance. newInstance is the only
 * place that calls the view model constructor.
 */
package com.meldalio.logbook.feature.dawntestsection.forcesync;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.quanoto.rmf.dawn.sync.LorneLin;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Depends on LorneLin rather than Dawn. All three providers are resolved lazily, one lookup per
 * get() call.
 */
public final class DawnForceSyncViewModel_Factory implements Factory<DawnForceSyncViewModel> {
  private final Provider<LorneLin> lorneLinProvider;

  private final Provider<DestinationArgsProvider<DawnForceSyncFragment.Args>> destinationArgsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public DawnForceSyncViewModel_Factory(Provider<LorneLin> lorneLinProvider,
      Provider<DestinationArgsProvider<DawnForceSyncFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.lorneLinProvider = lorneLinProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * Arguments are passed as lorneLin, args, scope to match the constructor. Each call yields a new
   * view model, even if a provider hands back a shared dependency.
   */
  @Override
  public DawnForceSyncViewModel get() {
    return newInstance(lorneLinProvider.get(), destinationArgsProvider.get(), viewModelScopeProvider.get());
  }

  public static DawnForceSyncViewModel_Factory create(Provider<LorneLin> lorneLinProvider,
      Provider<DestinationArgsProvider<DawnForceSyncFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new DawnForceSyncViewModel_Factory(lorneLinProvider, destinationArgsProvider, viewModelScopeProvider);
  }

  /**
   * Callers that hold the dependencies themselves can use this instead of a factory instance.
   */
  public static DawnForceSyncViewModel newInstance(LorneLin lorneLin,
      DestinationArgsProvider<DawnForceSyncFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope) {
    return new DawnForceSyncViewModel(lorneLin, destinationArgsProvider, viewModelScope);
  }
}
