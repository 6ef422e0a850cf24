/*
 * Supplies BolusCancellationViewModel instances to Dagger. create stores providers for the
 * view-model scope, the resource provider and the destination arguments. get resolves all three on
 * each call and passes them to newInstance, which calls the constructor.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCancellationViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  private final Provider resourceProvider;

  private final Provider argsProvider;

  private BolusCancellationViewModel_Factory(Provider viewModelScopeProvider,
      Provider resourceProvider,
      Provider argsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.resourceProvider = resourceProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public BolusCancellationViewModel get() {
    // DestinationArgsProvider is cast raw, so its BolusCancellationFragment.Args type argument is
    // not checked at run time.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ResourceProvider) resourceProvider.get(), (DestinationArgsProvider) argsProvider.get());
  }

  public static BolusCancellationViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider resourceProvider,
      Provider argsProvider) {
    return new BolusCancellationViewModel_Factory(viewModelScopeProvider, resourceProvider, argsProvider);
  }

  /**
   * Takes the same DestinationArgsProvider type, over BolusCancellationFragment.Args, that the
   * fragment's members injector assigns to the fragment.
   */
  public static BolusCancellationViewModel newInstance(ViewModelScope viewModelScope,
      ResourceProvider resourceProvider,
      DestinationArgsProvider<BolusCancellationFragment.Args> argsProvider) {
    return new BolusCancellationViewModel(viewModelScope, resourceProvider, argsProvider);
  }
}
