/*
 * Supplies the carb-insulin ratio dialog controller by calling a no-argument module method.
 * Because it has no dependencies, create needs only the module, and get simply forwards to the
 * static helper.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioDialogController;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BolusCalculatorSettingsModule_ProvideCarbInsulinRatioDialogControllerFactory implements Factory<CarbInsulinRatioDialogController> {
  private final BolusCalculatorSettingsModule module;

  private BolusCalculatorSettingsModule_ProvideCarbInsulinRatioDialogControllerFactory(
      BolusCalculatorSettingsModule module) {
    this.module = module;
  }

  @Override
  public CarbInsulinRatioDialogController get() {
    // Each call reaches the module again; whether callers share one controller is decided by the
    // module method or by scoping outside this factory.
    return provideCarbInsulinRatioDialogController(module);
  }

  public static BolusCalculatorSettingsModule_ProvideCarbInsulinRatioDialogControllerFactory create(
      BolusCalculatorSettingsModule module) {
    return new BolusCalculatorSettingsModule_ProvideCarbInsulinRatioDialogControllerFactory(module);
  }

  public static CarbInsulinRatioDialogController provideCarbInsulinRatioDialogController(
      BolusCalculatorSettingsModule instance) {
    CarbInsulinRatioDialogController controller = instance.provideCarbInsulinRatioDialogController();
    // A null from the module throws NullPointerException here.
    Preconditions.checkNotNull(controller);
    return controller;
  }
}
