/*
 * Builds BolusCalculationGuard from four dependencies: the log entry repository, the device store,
 * a source type converter and the enabled-feature provider. Each is held as a Provider and
 * resolved only inside get, so creating this factory touches none of them. get fetches all four in
 * field order and passes them to newInstance, whose parameter order matches the guard's
 * constructor.
 */
package com.meldalio.logbook.feature.editentry.boluscalculator;

import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BolusCalculationGuard_Factory implements Factory<BolusCalculationGuard> {
  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<SourceTypeConverter> sourceTypeConverterProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, yet it is still a provider of
   * EnabledFeatureProvider, and get calls it to obtain the actual feature provider.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public BolusCalculationGuard_Factory(Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public BolusCalculationGuard get() {
    // Every call yields a new guard, while values from providers bound as singletons are shared
    // across guards.
    return newInstance(logEntryRepoProvider.get(), deviceStoreProvider.get(), sourceTypeConverterProvider.get(), enabledFeatureProvider.get());
  }

  public static BolusCalculationGuard_Factory create(Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new BolusCalculationGuard_Factory(logEntryRepoProvider, deviceStoreProvider, sourceTypeConverterProvider, enabledFeatureProvider);
  }

  public static BolusCalculationGuard newInstance(LogEntryRepo logEntryRepo,
      DeviceStore deviceStore, SourceTypeConverter sourceTypeConverter,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new BolusCalculationGuard(logEntryRepo, deviceStore, sourceTypeConverter, enabledFeatureProvider);
  }
}
