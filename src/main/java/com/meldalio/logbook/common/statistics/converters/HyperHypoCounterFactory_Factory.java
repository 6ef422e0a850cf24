/*
 * Builds HyperHypoCounterFactory instances for Dagger from three providers: the AGP-enabled use
 * case, the default counter and the AGP counter. get draws one value from each in that order and
 * hands them to newInstance, which calls the constructor. create just wraps the providers in a new
 * factory. Both counters are passed as ready-made objects, so every object built here holds both,
 * whatever the AGP setting.
 */
package com.meldalio.logbook.common.statistics.converters;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.logbook.common.agpcolors.AgpHyperHypoCounter;
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase;

public final class HyperHypoCounterFactory_Factory implements Factory<HyperHypoCounterFactory> {
  private final Provider<IsAgpEnabledUseCase> isAgpEnabledProvider;

  private final Provider<DefaultHyperHypoCounter> defaultHyperHypoCounterProvider;

  private final Provider<AgpHyperHypoCounter> agpHyperHypoCounterProvider;

  public HyperHypoCounterFactory_Factory(Provider<IsAgpEnabledUseCase> isAgpEnabledProvider,
      Provider<DefaultHyperHypoCounter> defaultHyperHypoCounterProvider,
      Provider<AgpHyperHypoCounter> agpHyperHypoCounterProvider) {
    this.isAgpEnabledProvider = isAgpEnabledProvider;
    this.defaultHyperHypoCounterProvider = defaultHyperHypoCounterProvider;
    this.agpHyperHypoCounterProvider = agpHyperHypoCounterProvider;
  }

  @Override
  public HyperHypoCounterFactory get() {
    return newInstance(isAgpEnabledProvider.get(), defaultHyperHypoCounterProvider.get(), agpHyperHypoCounterProvider.get());
  }

  public static HyperHypoCounterFactory_Factory create(
      Provider<IsAgpEnabledUseCase> isAgpEnabledProvider,
      Provider<DefaultHyperHypoCounter> defaultHyperHypoCounterProvider,
      Provider<AgpHyperHypoCounter> agpHyperHypoCounterProvider) {
    return new HyperHypoCounterFactory_Factory(isAgpEnabledProvider, defaultHyperHypoCounterProvider, agpHyperHypoCounterProvider);
  }

  /**
   * Unlike the zone-detector factory, this argument list puts the default implementation before
   * the AGP one. The parameter types differ, so a swapped call fails to compile.
   */
  public static HyperHypoCounterFactory newInstance(IsAgpEnabledUseCase isAgpEnabledUseCase,
      DefaultHyperHypoCounter defaultHyperHypoCounter, AgpHyperHypoCounter agpHyperHypoCounter) {
    return new HyperHypoCounterFactory(isAgpEnabledUseCase, defaultHyperHypoCounter, agpHyperHypoCounter);
  }
}
