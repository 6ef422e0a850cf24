/*
 * Builds GetA1cStatUseCase objects through Dagger's Factory interface. The seven Provider fields
 * are stored once. Each get() call then pulls one value from every provider and passes them, in
 * constructor order, through newInstance. The class keeps no other state and caches nothing, so
 * whether a use case gets shared or fresh dependencies depends only on what each Provider returns.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.stats;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter;
import com.meldalio.logbook.common.estimatedhba1c.LogEntryEstimatedHbA1CProvider;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector;
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUserFormatter;
import com.meldalio.logbook.common.user.userprofile.A1cWidgetSettingStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetA1cStatUseCase_Factory implements Factory<GetA1cStatUseCase> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<LogEntryEstimatedHbA1CProvider> estimatedHbA1CProvider;

  private final Provider<HbA1cUserFormatter> hbA1cUserFormatterProvider;

  private final Provider<A1cResourceFormatter> a1CResourceFormatterProvider;

  private final Provider<HbA1cZoneDetector> hbA1cZoneDetectorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<A1cWidgetSettingStore> a1CWidgetSettingStoreProvider;

  /**
   * The providers are stored without being called or checked for null. A null provider only fails
   * later, when get() dereferences it and throws a NullPointerException.
   */
  public GetA1cStatUseCase_Factory(Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<LogEntryEstimatedHbA1CProvider> estimatedHbA1CProvider,
      Provider<HbA1cUserFormatter> hbA1cUserFormatterProvider,
      Provider<A1cResourceFormatter> a1CResourceFormatterProvider,
      Provider<HbA1cZoneDetector> hbA1cZoneDetectorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<A1cWidgetSettingStore> a1CWidgetSettingStoreProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.estimatedHbA1CProvider = estimatedHbA1CProvider;
    this.hbA1cUserFormatterProvider = hbA1cUserFormatterProvider;
    this.a1CResourceFormatterProvider = a1CResourceFormatterProvider;
    this.hbA1cZoneDetectorProvider = hbA1cZoneDetectorProvider;
    this.resourceProvider = resourceProvider;
    this.a1CWidgetSettingStoreProvider = a1CWidgetSettingStoreProvider;
  }

  @Override
  public GetA1cStatUseCase get() {
    // Java evaluates the seven get() calls left to right before the constructor runs. If one
    // provider throws, no use case is built and the providers after it are never asked.
    return newInstance(enabledFeatureProvider.get(), estimatedHbA1CProvider.get(), hbA1cUserFormatterProvider.get(), a1CResourceFormatterProvider.get(), hbA1cZoneDetectorProvider.get(), resourceProvider.get(), a1CWidgetSettingStoreProvider.get());
  }

  /**
   * Does exactly what the constructor does. It neither reuses nor deduplicates factories, so two
   * calls with the same providers give two independent factories.
   */
  public static GetA1cStatUseCase_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<LogEntryEstimatedHbA1CProvider> estimatedHbA1CProvider,
      Provider<HbA1cUserFormatter> hbA1cUserFormatterProvider,
      Provider<A1cResourceFormatter> a1CResourceFormatterProvider,
      Provider<HbA1cZoneDetector> hbA1cZoneDetectorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<A1cWidgetSettingStore> a1CWidgetSettingStoreProvider) {
    return new GetA1cStatUseCase_Factory(enabledFeatureProvider, estimatedHbA1CProvider, hbA1cUserFormatterProvider, a1CResourceFormatterProvider, hbA1cZoneDetectorProvider, resourceProvider, a1CWidgetSettingStoreProvider);
  }

  /**
   * Lets a caller that already holds all seven instances build the use case without providers.
   * Every parameter has a distinct type, so a reordered argument list fails to compile instead of
   * wiring a dependency into the wrong slot.
   */
  public static GetA1cStatUseCase newInstance(EnabledFeatureProvider enabledFeatureProvider,
      LogEntryEstimatedHbA1CProvider estimatedHbA1CProvider,
      HbA1cUserFormatter hbA1cUserFormatter, A1cResourceFormatter a1CResourceFormatter,
      HbA1cZoneDetector hbA1cZoneDetector, ResourceProvider resourceProvider,
      A1cWidgetSettingStore a1CWidgetSettingStore) {
    return new GetA1cStatUseCase(enabledFeatureProvider, estimatedHbA1CProvider, hbA1cUserFormatter, a1CResourceFormatter, hbA1cZoneDetector, resourceProvider, a1CWidgetSettingStore);
  }
}
