/*
 * Produces BolusConfirmationViewModel objects. create stores the resource and args Providers, and
 * get() casts what they return and passes it to newInstance. newInstance is the only method that
 * calls the view model constructor, so callers that already hold both values can use it directly.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.confirmation;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every get() calls get() on both stored Provider objects and builds a new BolusConfirmationViewModel.
 */
public final class BolusConfirmationViewModel_Factory implements Factory {
  private final Provider resourceProvider;

  private final Provider argsProvider;

  private BolusConfirmationViewModel_Factory(Provider resourceProvider,
      Provider argsProvider) {
    this.resourceProvider = resourceProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public BolusConfirmationViewModel get() {
    // The casts follow newInstance order, resources first and args second. A Provider that returns
    // another type throws ClassCastException here.
    return newInstance((ResourceProvider) resourceProvider.get(), (DestinationArgsProvider) argsProvider.get());
  }

  public static BolusConfirmationViewModel_Factory create(
      Provider resourceProvider,
      Provider argsProvider) {
    return new BolusConfirmationViewModel_Factory(resourceProvider, argsProvider);
  }

  /**
   * The args provider is typed to BolusConfirmationFragment.Args, but get() passes in a raw cast
   * that leaves this argument unchecked.
   */
  public static BolusConfirmationViewModel newInstance(ResourceProvider resourceProvider,
      DestinationArgsProvider<BolusConfirmationFragment.Args> argsProvider) {
    return new BolusConfirmationViewModel(resourceProvider, argsProvider);
  }
}
