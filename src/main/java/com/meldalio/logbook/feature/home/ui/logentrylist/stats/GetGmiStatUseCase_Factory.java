/*
 * Builds GetGmiStatUseCase objects for Dagger. It keeps four providers and, on each get(),
 * resolves all of them and hands the results to newInstance. No instance is cached, so every get()
 * call constructs a new use case.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.stats;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.gmi.GmiProvider;
import com.meldalio.logbook.common.gmi.GmiUnitFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGmiStatUseCase_Factory implements Factory<GetGmiStatUseCase> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<GmiProvider> gmiProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GmiUnitFormatter> gmiUnitFormatterProvider;

  /**
   * Only the providers are captured here, and none is called yet. Resolving them is deferred until
   * get(), so building this factory never forces its dependencies to be created.
   */
  public GetGmiStatUseCase_Factory(Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<GmiProvider> gmiProvider, Provider<ResourceProvider> resourceProvider,
      Provider<GmiUnitFormatter> gmiUnitFormatterProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.gmiProvider = gmiProvider;
    this.resourceProvider = resourceProvider;
    this.gmiUnitFormatterProvider = gmiUnitFormatterProvider;
  }

  @Override
  public GetGmiStatUseCase get() {
    // The four values are fetched in argument order. An exception from any provider stops
    // construction before the GetGmiStatUseCase constructor runs.
    return newInstance(enabledFeatureProvider.get(), gmiProvider.get(), resourceProvider.get(), gmiUnitFormatterProvider.get());
  }

  public static GetGmiStatUseCase_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider, Provider<GmiProvider> gmiProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GmiUnitFormatter> gmiUnitFormatterProvider) {
    return new GetGmiStatUseCase_Factory(enabledFeatureProvider, gmiProvider, resourceProvider, gmiUnitFormatterProvider);
  }

  /**
   * Bypasses the providers for callers holding ready instances. The argument order must match the
   * GetGmiStatUseCase constructor exactly.
   */
  public static GetGmiStatUseCase newInstance(EnabledFeatureProvider enabledFeatureProvider,
      GmiProvider gmiProvider, ResourceProvider resourceProvider,
      GmiUnitFormatter gmiUnitFormatter) {
    return new GetGmiStatUseCase(enabledFeatureProvider, gmiProvider, resourceProvider, gmiUnitFormatter);
  }
}
