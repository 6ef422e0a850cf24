package com.meldalio.pumpcontrol.feature.bolus.cancellation;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.resources.tools.ResourceProvider;

import nt.d_2;
import nt.g_2;

/**
 * Each get() reads all three providers and builds a new BolusCancellationViewModel.
 */
public final class BolusCancellationViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 resourceProvider;

  private final g_2 argsProvider;

  private BolusCancellationViewModel_Factory(g_2 viewModelScopeProvider,
      g_2 resourceProvider,
      g_2 argsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.resourceProvider = resourceProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public BolusCancellationViewModel get() {
    // The args provider cast drops its type argument, so a provider for some other Args type would
    // get past this line unnoticed.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ResourceProvider) resourceProvider.get(), (DestinationArgsProvider) argsProvider.get());
  }

  public static BolusCancellationViewModel_Factory create(
      g_2 viewModelScopeProvider,
      g_2 resourceProvider,
      g_2 argsProvider) {
    return new BolusCancellationViewModel_Factory(viewModelScopeProvider, resourceProvider, argsProvider);
  }

  public static BolusCancellationViewModel newInstance(ViewModelScope viewModelScope,
      ResourceProvider resourceProvider,
      DestinationArgsProvider<BolusCancellationFragment.Args> argsProvider) {
    return new BolusCancellationViewModel(viewModelScope, resourceProvider, argsProvider);
  }
}
