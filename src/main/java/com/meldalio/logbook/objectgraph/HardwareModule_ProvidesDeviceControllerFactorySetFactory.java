/*
 * Supplies the DeviceConfigSet built by a HardwareModule instance from controller factories for a
 * glucometer, a weight scale and a blood pressure monitor. The building method is an instance
 * method, so the module is held as a plain object, not behind a Provider, and the same module
 * object serves every get call. get reads the three providers, casts their values and passes them
 * with the module to the static providesDeviceControllerFactorySet, which calls the module and
 * rejects a null set.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.controller.BloodPressureControllerFactory;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.controller.WeightScaleControllerFactory;
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controller.GlucometerControllerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HardwareModule_ProvidesDeviceControllerFactorySetFactory implements Factory {
  /**
   * Set at construction and never replaced, so every DeviceConfigSet this factory returns comes
   * from this one module object.
   */
  private final HardwareModule module;

  private final Provider glucometerControllerFactoryProvider;

  private final Provider weightScaleFactoryCreatorProvider;

  private final Provider bloodPressureFactoryCreatorProvider;

  public HardwareModule_ProvidesDeviceControllerFactorySetFactory(HardwareModule module,
      Provider glucometerControllerFactoryProvider,
      Provider weightScaleFactoryCreatorProvider,
      Provider bloodPressureFactoryCreatorProvider) {
    this.module = module;
    this.glucometerControllerFactoryProvider = glucometerControllerFactoryProvider;
    this.weightScaleFactoryCreatorProvider = weightScaleFactoryCreatorProvider;
    this.bloodPressureFactoryCreatorProvider = bloodPressureFactoryCreatorProvider;
  }

  @Override
  public DeviceConfigSet get() {
    return providesDeviceControllerFactorySet(module, (GlucometerControllerFactory) glucometerControllerFactoryProvider.get(), (WeightScaleControllerFactory) weightScaleFactoryCreatorProvider.get(), (BloodPressureControllerFactory) bloodPressureFactoryCreatorProvider.get());
  }

  public static HardwareModule_ProvidesDeviceControllerFactorySetFactory create(
      HardwareModule module, Provider glucometerControllerFactoryProvider,
      Provider weightScaleFactoryCreatorProvider,
      Provider bloodPressureFactoryCreatorProvider) {
    return new HardwareModule_ProvidesDeviceControllerFactorySetFactory(module, glucometerControllerFactoryProvider, weightScaleFactoryCreatorProvider, bloodPressureFactoryCreatorProvider);
  }

  /**
   * Because the module is a parameter, callers can use any HardwareModule instance without a
   * factory; the check throws a NullPointerException if the module returns null.
   */
  public static DeviceConfigSet providesDeviceControllerFactorySet(HardwareModule instance,
      GlucometerControllerFactory glucometerControllerFactory,
      WeightScaleControllerFactory weightScaleFactoryCreator,
      BloodPressureControllerFactory bloodPressureFactoryCreator) {
    DeviceConfigSet set = instance.providesDeviceControllerFactorySet(glucometerControllerFactory, weightScaleFactoryCreator, bloodPressureFactoryCreator);
    Preconditions.checkNotNullFromProvides(set);
    return set;
  }
}
