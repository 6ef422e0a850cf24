/*
 * Builds SimplifiedSettingsCardFactory instances for Dagger from seven dependency providers:
 * enabled features, resources, supported devices, available glucose sensors, bolus calculator
 * usage, and the CgmSensor and BgMeter option use cases. create stores the providers. get resolves
 * all seven and passes them to newInstance, which calls the constructor. No state is kept besides
 * the providers, so each get returns a new card factory.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.factory;

import dagger.internal.Provider;

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.device.api.SupportedDevices;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase;
import com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor.GetBgMeterOptionsUseCase;
import com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor.GetCgmSensorOptionsUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

public final class SimplifiedSettingsCardFactory_Factory implements Factory {
    private final Provider bolusCalculatorUsageProvider;
    private final Provider enabledFeatureProvider;
    private final Provider getBgMeterOptionsProvider;
    private final Provider getCgmSensorOptionsProvider;
    /**
     * This provider supplies GetAvailableSettingsGlucoseSensorsUseCase, the fourth constructor
     * argument, despite the shorter field name.
     */
    private final Provider getGlucoseSensorsProvider;
    private final Provider resourceProvider;
    private final Provider supportedDevicesProvider;

    /**
     * The fields are declared alphabetically, but only the constructor order matters. create,
     * newInstance and get all pass the seven values in this same sequence.
     */
    public SimplifiedSettingsCardFactory_Factory(Provider enabledFeatureProvider, Provider resourceProvider, Provider supportedDevicesProvider, Provider getGlucoseSensorsProvider, Provider bolusCalculatorUsageProvider, Provider getCgmSensorOptionsProvider, Provider getBgMeterOptionsProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.resourceProvider = resourceProvider;
        this.supportedDevicesProvider = supportedDevicesProvider;
        this.getGlucoseSensorsProvider = getGlucoseSensorsProvider;
        this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
        this.getCgmSensorOptionsProvider = getCgmSensorOptionsProvider;
        this.getBgMeterOptionsProvider = getBgMeterOptionsProvider;
    }

    /**
     * If the resource and supported-devices providers are swapped, this still compiles because
     * both are raw Provider. get then fails at the ResourceProvider cast with a
     * ClassCastException.
     */
    public static SimplifiedSettingsCardFactory_Factory create(Provider enabledFeatureProvider, Provider resourceProvider, Provider supportedDevicesProvider, Provider getGlucoseSensorsProvider, Provider bolusCalculatorUsageProvider, Provider getCgmSensorOptionsProvider, Provider getBgMeterOptionsProvider) {
        return new SimplifiedSettingsCardFactory_Factory(enabledFeatureProvider, resourceProvider, supportedDevicesProvider, getGlucoseSensorsProvider, bolusCalculatorUsageProvider, getCgmSensorOptionsProvider, getBgMeterOptionsProvider);
    }

    public static SimplifiedSettingsCardFactory newInstance(EnabledFeatureProvider enabledFeatureProvider, ResourceProvider resourceProvider, SupportedDevices supportedDevices, GetAvailableSettingsGlucoseSensorsUseCase getAvailableSettingsGlucoseSensorsUseCase, BolusCalculatorUsage bolusCalculatorUsage, GetCgmSensorOptionsUseCase getCgmSensorOptionsUseCase, GetBgMeterOptionsUseCase getBgMeterOptionsUseCase) {
        return new SimplifiedSettingsCardFactory(enabledFeatureProvider, resourceProvider, supportedDevices, getAvailableSettingsGlucoseSensorsUseCase, bolusCalculatorUsage, getCgmSensorOptionsUseCase, getBgMeterOptionsUseCase);
    }

    @Override // dagger.internal.Provider
    public SimplifiedSettingsCardFactory get() {
        // Every call resolves all seven providers left to right. If one throws, the later
        // providers are not called and no card factory is built.
        return newInstance((EnabledFeatureProvider) this.enabledFeatureProvider.get(), (ResourceProvider) this.resourceProvider.get(), (SupportedDevices) this.supportedDevicesProvider.get(), (GetAvailableSettingsGlucoseSensorsUseCase) this.getGlucoseSensorsProvider.get(), (BolusCalculatorUsage) this.bolusCalculatorUsageProvider.get(), (GetCgmSensorOptionsUseCase) this.getCgmSensorOptionsProvider.get(), (GetBgMeterOptionsUseCase) this.getBgMeterOptionsProvider.get());
    }
}
