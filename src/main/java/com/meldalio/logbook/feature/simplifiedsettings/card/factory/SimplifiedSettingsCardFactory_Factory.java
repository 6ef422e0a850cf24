package com.meldalio.logbook.feature.simplifiedsettings.card.factory;

import Kd.a_2;

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.device.api.SupportedDevices;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase;
import com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor.GetBgMeterOptionsUseCase;
import com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor.GetCgmSensorOptionsUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import zd.d_2;

/**
 * Returns a new SimplifiedSettingsCardFactory on every get(), pulling all seven dependencies again
 * each time.
 */
public final class SimplifiedSettingsCardFactory_Factory implements d_2 {
    private final a_2 bolusCalculatorUsageProvider;
    private final a_2 enabledFeatureProvider;
    private final a_2 getBgMeterOptionsProvider;
    private final a_2 getCgmSensorOptionsProvider;
    /**
     * Supplies the GetAvailableSettingsGlucoseSensorsUseCase, which is passed fourth to
     * newInstance.
     */
    private final a_2 getGlucoseSensorsProvider;
    private final a_2 resourceProvider;
    private final a_2 supportedDevicesProvider;

    /**
     * Callers must pass arguments in this parameter order, which differs from the field
     * declaration order. All seven share one type, so a swap compiles and only surfaces as a
     * ClassCastException in get().
     */
    public SimplifiedSettingsCardFactory_Factory(a_2 enabledFeatureProvider, a_2 resourceProvider, a_2 supportedDevicesProvider, a_2 getGlucoseSensorsProvider, a_2 bolusCalculatorUsageProvider, a_2 getCgmSensorOptionsProvider, a_2 getBgMeterOptionsProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.resourceProvider = resourceProvider;
        this.supportedDevicesProvider = supportedDevicesProvider;
        this.getGlucoseSensorsProvider = getGlucoseSensorsProvider;
        this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
        this.getCgmSensorOptionsProvider = getCgmSensorOptionsProvider;
        this.getBgMeterOptionsProvider = getBgMeterOptionsProvider;
    }

    public static SimplifiedSettingsCardFactory_Factory create(a_2 enabledFeatureProvider, a_2 resourceProvider, a_2 supportedDevicesProvider, a_2 getGlucoseSensorsProvider, a_2 bolusCalculatorUsageProvider, a_2 getCgmSensorOptionsProvider, a_2 getBgMeterOptionsProvider) {
        return new SimplifiedSettingsCardFactory_Factory(enabledFeatureProvider, resourceProvider, supportedDevicesProvider, getGlucoseSensorsProvider, bolusCalculatorUsageProvider, getCgmSensorOptionsProvider, getBgMeterOptionsProvider);
    }

    /**
     * Arguments go to SimplifiedSettingsCardFactory's constructor by position, and get() relies on
     * this same order.
     */
    public static SimplifiedSettingsCardFactory newInstance(EnabledFeatureProvider enabledFeatureProvider, ResourceProvider resourceProvider, SupportedDevices supportedDevices, GetAvailableSettingsGlucoseSensorsUseCase getAvailableSettingsGlucoseSensorsUseCase, BolusCalculatorUsage bolusCalculatorUsage, GetCgmSensorOptionsUseCase getCgmSensorOptionsUseCase, GetBgMeterOptionsUseCase getBgMeterOptionsUseCase) {
        return new SimplifiedSettingsCardFactory(enabledFeatureProvider, resourceProvider, supportedDevices, getAvailableSettingsGlucoseSensorsUseCase, bolusCalculatorUsage, getCgmSensorOptionsUseCase, getBgMeterOptionsUseCase);
    }

    @Override // Kd.a_2
    public SimplifiedSettingsCardFactory get() {
        // Providers are queried left to right. An exception from one stops the rest, and no
        // factory is built.
        return newInstance((EnabledFeatureProvider) this.enabledFeatureProvider.get(), (ResourceProvider) this.resourceProvider.get(), (SupportedDevices) this.supportedDevicesProvider.get(), (GetAvailableSettingsGlucoseSensorsUseCase) this.getGlucoseSensorsProvider.get(), (BolusCalculatorUsage) this.bolusCalculatorUsageProvider.get(), (GetCgmSensorOptionsUseCase) this.getCgmSensorOptionsProvider.get(), (GetBgMeterOptionsUseCase) this.getBgMeterOptionsProvider.get());
    }
}
