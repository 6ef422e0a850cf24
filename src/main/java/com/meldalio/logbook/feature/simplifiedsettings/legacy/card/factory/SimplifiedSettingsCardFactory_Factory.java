/*
 * Builds SimplifiedSettingsCardFactory objects for Dagger from seven providers: feature flags,
 * resource lookup, supported devices, bolus calculator usage, and three use cases that supply
 * glucose sensors, CGM sensor options and BG meter options. create stores the providers. get reads
 * each one once, in constructor order, and passes the values to newInstance, which only calls the
 * constructor. The factory keeps no built instance.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.card.factory;

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.device.api.SupportedDevices;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase;
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.selectbgmeterscgmsensor.GetBgMeterOptionsUseCase;
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.selectbgmeterscgmsensor.GetCgmSensorOptionsUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Since nothing is cached here, every get call yields a new card factory built from freshly read
 * dependencies.
 */
public final class SimplifiedSettingsCardFactory_Factory implements Factory<SimplifiedSettingsCardFactory> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SupportedDevices> supportedDevicesProvider;

  /**
   * The field name says getGlucoseSensors while its type is
   * GetAvailableSettingsGlucoseSensorsUseCase. In newInstance the same value is the
   * getGlucoseSensorsUseCase parameter.
   */
  private final Provider<GetAvailableSettingsGlucoseSensorsUseCase> getGlucoseSensorsProvider;

  private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  /**
   * The CGM sensor option and BG meter option use cases come from the legacy view package, not
   * from the card factory's own package.
   */
  private final Provider<GetCgmSensorOptionsUseCase> getCgmSensorOptionsProvider;

  private final Provider<GetBgMeterOptionsUseCase> getBgMeterOptionsProvider;

  /**
   * Private, so instances come only from create; the providers are stored without calling get.
   */
  private SimplifiedSettingsCardFactory_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SupportedDevices> supportedDevicesProvider,
      Provider<GetAvailableSettingsGlucoseSensorsUseCase> getGlucoseSensorsProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<GetCgmSensorOptionsUseCase> getCgmSensorOptionsProvider,
      Provider<GetBgMeterOptionsUseCase> getBgMeterOptionsProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.resourceProvider = resourceProvider;
    this.supportedDevicesProvider = supportedDevicesProvider;
    this.getGlucoseSensorsProvider = getGlucoseSensorsProvider;
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.getCgmSensorOptionsProvider = getCgmSensorOptionsProvider;
    this.getBgMeterOptionsProvider = getBgMeterOptionsProvider;
  }

  /**
   * Reads the seven providers left to right. If one throws, the providers after it are not asked
   * and no card factory is built.
   */
  @Override
  public SimplifiedSettingsCardFactory get() {
    // The argument order must match newInstance exactly; each type is distinct, so a mismatch
    // shows up at compile time.
    return newInstance(enabledFeatureProvider.get(), resourceProvider.get(), supportedDevicesProvider.get(), getGlucoseSensorsProvider.get(), bolusCalculatorUsageProvider.get(), getCgmSensorOptionsProvider.get(), getBgMeterOptionsProvider.get());
  }

  public static SimplifiedSettingsCardFactory_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SupportedDevices> supportedDevicesProvider,
      Provider<GetAvailableSettingsGlucoseSensorsUseCase> getGlucoseSensorsProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<GetCgmSensorOptionsUseCase> getCgmSensorOptionsProvider,
      Provider<GetBgMeterOptionsUseCase> getBgMeterOptionsProvider) {
    return new SimplifiedSettingsCardFactory_Factory(enabledFeatureProvider, resourceProvider, supportedDevicesProvider, getGlucoseSensorsProvider, bolusCalculatorUsageProvider, getCgmSensorOptionsProvider, getBgMeterOptionsProvider);
  }

  /**
   * Passes its arguments straight to the SimplifiedSettingsCardFactory constructor with no checks,
   * so a caller that already has all seven objects can build one directly.
   */
  public static SimplifiedSettingsCardFactory newInstance(
      EnabledFeatureProvider enabledFeatureProvider, ResourceProvider resourceProvider,
      SupportedDevices supportedDevices,
      GetAvailableSettingsGlucoseSensorsUseCase getGlucoseSensorsUseCase,
      BolusCalculatorUsage bolusCalculatorUsage,
      GetCgmSensorOptionsUseCase getCgmSensorOptionsUseCase,
      GetBgMeterOptionsUseCase getBgMeterOptionsUseCase) {
    return new SimplifiedSettingsCardFactory(enabledFeatureProvider, resourceProvider, supportedDevices, getGlucoseSensorsUseCase, bolusCalculatorUsage, getCgmSensorOptionsUseCase, getBgMeterOptionsUseCase);
  }
}
