/*
 * Provides the insulin correction dialog controller through a module method that takes no
 * arguments. The factory stores only the module, and get delegates straight to the static helper.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionDialogController;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BolusCalculatorSettingsModule_ProvideInsulinCorrectionDialogControllerFactory implements Factory<InsulinCorrectionDialogController> {
  private final BolusCalculatorSettingsModule module;

  private BolusCalculatorSettingsModule_ProvideInsulinCorrectionDialogControllerFactory(
      BolusCalculatorSettingsModule module) {
    this.module = module;
  }

  @Override
  public InsulinCorrectionDialogController get() {
    // No caching happens here. Each get invokes the module method anew, leaving instance sharing
    // to the module or an enclosing scope.
    return provideInsulinCorrectionDialogController(module);
  }

  public static BolusCalculatorSettingsModule_ProvideInsulinCorrectionDialogControllerFactory create(
      BolusCalculatorSettingsModule module) {
    return new BolusCalculatorSettingsModule_ProvideInsulinCorrectionDialogControllerFactory(module);
  }

  public static InsulinCorrectionDialogController provideInsulinCorrectionDialogController(
      BolusCalculatorSettingsModule instance) {
    InsulinCorrectionDialogController controller = instance.provideInsulinCorrectionDialogController();
    // Rejects a null controller with NullPointerException.
    Preconditions.checkNotNull(controller);
    return controller;
  }
}
