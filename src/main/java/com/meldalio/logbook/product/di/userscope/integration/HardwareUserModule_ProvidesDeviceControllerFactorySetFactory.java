/*
 * Supplies the DeviceConfigSet that HardwareUserModule assembles from three controller factories:
 * a glucometer one, a weight-scale one and a blood-pressure one. get() resolves the three
 * providers and passes them, with the stored module, to the static
 * providesDeviceControllerFactorySet. That method calls the module and rejects a null set. Nothing
 * is cached here, so each get() calls the module again.
 */
package com.meldalio.logbook.product.di.userscope.integration;

import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.controller.BloodPressureControllerFactory;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.controller.WeightScaleControllerFactory;
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controller.GlucometerControllerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HardwareUserModule_ProvidesDeviceControllerFactorySetFactory implements Factory<DeviceConfigSet> {
    /**
     * Module whose instance method builds the set. It is kept directly rather than through a
     * provider, so the same object serves every call.
     */
    private final HardwareUserModule module;
    private final Provider<GlucometerControllerFactory> glucometerControllerFactoryProvider;
    private final Provider<WeightScaleControllerFactory> weightScaleFactoryCreatorProvider;
    private final Provider<BloodPressureControllerFactory> bloodPressureFactoryCreatorProvider;

    /**
     * Private constructor that only stores its arguments. Instances come solely from create().
     */
    private HardwareUserModule_ProvidesDeviceControllerFactorySetFactory(
            HardwareUserModule module,
            Provider<GlucometerControllerFactory> glucometerControllerFactoryProvider,
            Provider<WeightScaleControllerFactory> weightScaleFactoryCreatorProvider,
            Provider<BloodPressureControllerFactory> bloodPressureFactoryCreatorProvider
    ) {
        this.module = module;
        this.glucometerControllerFactoryProvider = glucometerControllerFactoryProvider;
        this.weightScaleFactoryCreatorProvider = weightScaleFactoryCreatorProvider;
        this.bloodPressureFactoryCreatorProvider = bloodPressureFactoryCreatorProvider;
    }

    /**
     * Providers are asked glucometer first, then weight scale, then blood pressure, which is the
     * argument order the module method takes. If one throws, the later ones are not asked.
     */
    @Override
    public DeviceConfigSet get() {
        return providesDeviceControllerFactorySet(
                module,
                glucometerControllerFactoryProvider.get(),
                weightScaleFactoryCreatorProvider.get(),
                bloodPressureFactoryCreatorProvider.get()
        );
    }

    public static HardwareUserModule_ProvidesDeviceControllerFactorySetFactory create(
            HardwareUserModule module,
            Provider<GlucometerControllerFactory> glucometerControllerFactoryProvider,
            Provider<WeightScaleControllerFactory> weightScaleFactoryCreatorProvider,
            Provider<BloodPressureControllerFactory> bloodPressureFactoryCreatorProvider
    ) {
        // Performs no null checks. A missing provider or module shows up only as a
        // NullPointerException on the first get().
        return new HardwareUserModule_ProvidesDeviceControllerFactorySetFactory(module, glucometerControllerFactoryProvider, weightScaleFactoryCreatorProvider, bloodPressureFactoryCreatorProvider);
    }

    /**
     * Static route for callers that already hold the three controller factories. It bypasses the
     * providers but still goes through the module and the null check.
     */
    public static DeviceConfigSet providesDeviceControllerFactorySet(
            HardwareUserModule instance,
            GlucometerControllerFactory glucometerControllerFactory,
            WeightScaleControllerFactory weightScaleFactoryCreator,
            BloodPressureControllerFactory bloodPressureFactoryCreator
    ) {
        DeviceConfigSet set = instance.providesDeviceControllerFactorySet(
                glucometerControllerFactory,
                weightScaleFactoryCreator,
                bloodPressureFactoryCreator
        );
        // A null set from the module goes to Preconditions.checkNotNull rather than being returned.
        Preconditions.checkNotNull(set);
        // Reached only after checkNotNull, which throws NullPointerException if the module
        // returned null.
        return set;
    }
}
