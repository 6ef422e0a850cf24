package com.meldalio.pumpcontrol.feature.bolus.delivery.confirmation;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.resources.tools.ResourceProvider;

import nt.d_2;
import nt.g_2;

/**
 * Every get() calls get() on both stored g_2 objects and builds a new BolusConfirmationViewModel.
 */
public final class BolusConfirmationViewModel_Factory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 argsProvider;

  private BolusConfirmationViewModel_Factory(g_2 resourceProvider,
      g_2 argsProvider) {
    this.resourceProvider = resourceProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public BolusConfirmationViewModel get() {
    return newInstance((ResourceProvider) resourceProvider.get(), (DestinationArgsProvider) argsProvider.get());
  }

  public static BolusConfirmationViewModel_Factory create(
      g_2 resourceProvider,
      g_2 argsProvider) {
    return new BolusConfirmationViewModel_Factory(resourceProvider, argsProvider);
  }

  /**
   * Builds the view model directly from values already in hand, in constructor order: resource
   * provider, then args provider.
   */
  public static BolusConfirmationViewModel newInstance(ResourceProvider resourceProvider,
      DestinationArgsProvider<BolusConfirmationFragment.Args> argsProvider) {
    return new BolusConfirmationViewModel(resourceProvider, argsProvider);
  }
}
