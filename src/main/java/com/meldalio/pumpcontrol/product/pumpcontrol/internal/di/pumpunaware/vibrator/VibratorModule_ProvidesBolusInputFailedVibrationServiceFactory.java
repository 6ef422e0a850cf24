/*
 * Supplies the BolusInputFailedVibrationService by passing a VibratorCompat, resolved from the
 * injected provider, to VibratorModule.providesBolusInputFailedVibrationService. The service thus
 * depends on the VibratorCompat binding, which in turn needs a Context. The static method offers
 * the same null-checked construction without a factory instance.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.vibrator;

import com.meldalio.pumpcontrol.common.vibration.VibratorCompat;
import com.meldalio.pumpcontrol.common.vibration.input.BolusInputFailedVibrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VibratorModule_ProvidesBolusInputFailedVibrationServiceFactory implements Factory {
  private final VibratorModule module;

  private final Provider vibratorCompatProvider;

  private VibratorModule_ProvidesBolusInputFailedVibrationServiceFactory(VibratorModule module,
      Provider vibratorCompatProvider) {
    this.module = module;
    this.vibratorCompatProvider = vibratorCompatProvider;
  }

  @Override
  public BolusInputFailedVibrationService get() {
    // The VibratorCompat is resolved on every call and not held in a field, so the service
    // receives whatever instance the upstream provider returns at that moment.
    return providesBolusInputFailedVibrationService(module, (VibratorCompat) vibratorCompatProvider.get());
  }

  public static VibratorModule_ProvidesBolusInputFailedVibrationServiceFactory create(
      VibratorModule module, Provider vibratorCompatProvider) {
    return new VibratorModule_ProvidesBolusInputFailedVibrationServiceFactory(module, vibratorCompatProvider);
  }

  public static BolusInputFailedVibrationService providesBolusInputFailedVibrationService(
      VibratorModule instance, VibratorCompat vibratorCompat) {
    BolusInputFailedVibrationService service = instance.providesBolusInputFailedVibrationService(vibratorCompat);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
