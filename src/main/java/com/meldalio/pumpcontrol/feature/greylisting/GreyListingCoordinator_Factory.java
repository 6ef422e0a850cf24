/*
 * Builds GreyListingCoordinator objects from five dependency providers. create() stores the
 * providers, and get() asks each one for a value, casts it to the constructor's parameter type and
 * hands all five to newInstance, which calls the constructor. Each get() builds a new coordinator,
 * and whether its dependencies are shared depends on the providers passed to create().
 */
package com.meldalio.pumpcontrol.feature.greylisting;

import com.meldalio.pumpcontrol.common.entity.pump.PumpId;
import com.meldalio.pumpcontrol.common.pumprepository.PairedPumpRepository;
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider;
import com.meldalio.pumpcontrol.feature.greylisting.message.GreyListingMessageViewProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GreyListingCoordinator_Factory implements Factory {
  private final Provider pumpIdProvider;

  private final Provider pairedPumpRepositoryProvider;

  private final Provider pumpControlEnabledProvider;

  /**
   * Its value is cast to GreyListingMessageViewProvider in get() and passed as the constructor's
   * fourth argument.
   */
  private final Provider messageViewFactoryProvider;

  private final Provider resourceProvider;

  /**
   * Private, so create() is the only way to obtain a factory.
   */
  private GreyListingCoordinator_Factory(Provider pumpIdProvider,
      Provider pairedPumpRepositoryProvider,
      Provider pumpControlEnabledProvider,
      Provider messageViewFactoryProvider,
      Provider resourceProvider) {
    this.pumpIdProvider = pumpIdProvider;
    this.pairedPumpRepositoryProvider = pairedPumpRepositoryProvider;
    this.pumpControlEnabledProvider = pumpControlEnabledProvider;
    this.messageViewFactoryProvider = messageViewFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GreyListingCoordinator get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order. The first value of the wrong type throws ClassCastException and the later providers
    // are not queried. A null passes its cast and reaches the constructor as null.
    return newInstance((PumpId) pumpIdProvider.get(), (PairedPumpRepository) pairedPumpRepositoryProvider.get(), (PumpControlEnabledProvider) pumpControlEnabledProvider.get(), (GreyListingMessageViewProvider) messageViewFactoryProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  public static GreyListingCoordinator_Factory create(
      Provider pumpIdProvider,
      Provider pairedPumpRepositoryProvider,
      Provider pumpControlEnabledProvider,
      Provider messageViewFactoryProvider,
      Provider resourceProvider) {
    // The argument order must match the constructor. All five parameters share type Provider, so
    // swapping two still compiles and only fails at the cast in get().
    return new GreyListingCoordinator_Factory(pumpIdProvider, pairedPumpRepositoryProvider, pumpControlEnabledProvider, messageViewFactoryProvider, resourceProvider);
  }

  /**
   * Static, so code that already holds the five values can build a coordinator directly, without
   * providers.
   */
  public static GreyListingCoordinator newInstance(PumpId pumpId,
      PairedPumpRepository pairedPumpRepository, PumpControlEnabledProvider pumpControlEnabled,
      GreyListingMessageViewProvider messageViewFactory, ResourceProvider resourceProvider) {
    return new GreyListingCoordinator(pumpId, pairedPumpRepository, pumpControlEnabled, messageViewFactory, resourceProvider);
  }
}
