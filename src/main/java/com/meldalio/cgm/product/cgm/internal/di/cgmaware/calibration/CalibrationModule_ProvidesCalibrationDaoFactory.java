/*
 * Dagger factory for CalibrationDao that calls providesCalibrationDao on its stored
 * CalibrationModule each time get runs. It takes no other dependencies.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration;

import dagger.internal.Preconditions;

import com.meldalio.cgm.common.service.measurement.CalibrationDao;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalibrationModule_ProvidesCalibrationDaoFactory implements Factory {
  private final CalibrationModule module;

  private CalibrationModule_ProvidesCalibrationDaoFactory(CalibrationModule module) {
    this.module = module;
  }

  @Override
  public CalibrationDao get() {
    return providesCalibrationDao(module);
  }

  public static CalibrationModule_ProvidesCalibrationDaoFactory create(CalibrationModule module) {
    return new CalibrationModule_ProvidesCalibrationDaoFactory(module);
  }

  public static CalibrationDao providesCalibrationDao(CalibrationModule instance) {
    // Each get asks the module again.
    CalibrationDao calibrationDao = instance.providesCalibrationDao();
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(calibrationDao);
    return calibrationDao;
  }
}
