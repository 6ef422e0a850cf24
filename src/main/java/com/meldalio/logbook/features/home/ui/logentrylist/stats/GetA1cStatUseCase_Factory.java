/*
 * Builds GetA1cStatUseCase from five dependencies: an enabled-feature store, a log-entry estimated
 * HbA1c source, an HbA1c formatter, an HbA1c zone detector and a resource provider. The providers
 * are stored at construction, resolved together on each get and passed by position to newInstance,
 * which calls the use-case constructor. The resulting use case is the type
 * StatsAreaViewModel_Factory needs for its own provider.
 */
package com.meldalio.logbook.features.home.ui.logentrylist.stats;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector;
import com.meldalio.logbook.common.measurement.hba1c.format.HbA1cUserFormatter;
import com.meldalio.logbook.estimatedhba1c.LogEntryEstimatedHbA1CProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetA1cStatUseCase_Factory implements Factory<GetA1cStatUseCase> {
  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  /**
   * Despite the field name, this is a Provider of LogEntryEstimatedHbA1CProvider, and get returns
   * that object rather than an estimate value.
   */
  private final Provider<LogEntryEstimatedHbA1CProvider> estimatedHbA1CProvider;

  private final Provider<HbA1cUserFormatter> hbA1cUserFormatterProvider;

  private final Provider<HbA1cZoneDetector> hbA1cZoneDetectorProvider;

  /**
   * This is likewise a Provider whose get returns the ResourceProvider passed as the last
   * argument.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public GetA1cStatUseCase_Factory(Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<LogEntryEstimatedHbA1CProvider> estimatedHbA1CProvider,
      Provider<HbA1cUserFormatter> hbA1cUserFormatterProvider,
      Provider<HbA1cZoneDetector> hbA1cZoneDetectorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.estimatedHbA1CProvider = estimatedHbA1CProvider;
    this.hbA1cUserFormatterProvider = hbA1cUserFormatterProvider;
    this.hbA1cZoneDetectorProvider = hbA1cZoneDetectorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetA1cStatUseCase get() {
    // Argument order follows newInstance and the GetA1cStatUseCase constructor: feature store,
    // estimate source, formatter, zone detector, resources. Changing one of the three means
    // changing all three.
    return newInstance(enabledFeatureStoreProvider.get(), estimatedHbA1CProvider.get(), hbA1cUserFormatterProvider.get(), hbA1cZoneDetectorProvider.get(), resourceProvider.get());
  }

  public static GetA1cStatUseCase_Factory create(
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<LogEntryEstimatedHbA1CProvider> estimatedHbA1CProvider,
      Provider<HbA1cUserFormatter> hbA1cUserFormatterProvider,
      Provider<HbA1cZoneDetector> hbA1cZoneDetectorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GetA1cStatUseCase_Factory(enabledFeatureStoreProvider, estimatedHbA1CProvider, hbA1cUserFormatterProvider, hbA1cZoneDetectorProvider, resourceProvider);
  }

  /**
   * Builds the use case from already resolved objects with no provider lookup, for callers that
   * hold them directly.
   */
  public static GetA1cStatUseCase newInstance(EnabledFeatureStore enabledFeatureStore,
      LogEntryEstimatedHbA1CProvider estimatedHbA1CProvider,
      HbA1cUserFormatter hbA1cUserFormatter, HbA1cZoneDetector hbA1cZoneDetector,
      ResourceProvider resourceProvider) {
    return new GetA1cStatUseCase(enabledFeatureStore, estimatedHbA1CProvider, hbA1cUserFormatter, hbA1cZoneDetector, resourceProvider);
  }
}
