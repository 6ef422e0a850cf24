/*
 * Wraps the module's no-argument meal rise dialog controller method as a Dagger Factory; get
 * forwards to the static helper, which returns the module's result after a null check.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseDialogController;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BolusCalculatorSettingsModule_ProvideMealRiseDialogControllerFactory implements Factory<MealRiseDialogController> {
  private final BolusCalculatorSettingsModule module;

  private BolusCalculatorSettingsModule_ProvideMealRiseDialogControllerFactory(
      BolusCalculatorSettingsModule module) {
    this.module = module;
  }

  @Override
  public MealRiseDialogController get() {
    // Every call invokes the module method, so repeated gets yield shared or separate controllers
    // exactly as that method decides.
    return provideMealRiseDialogController(module);
  }

  public static BolusCalculatorSettingsModule_ProvideMealRiseDialogControllerFactory create(
      BolusCalculatorSettingsModule module) {
    return new BolusCalculatorSettingsModule_ProvideMealRiseDialogControllerFactory(module);
  }

  public static MealRiseDialogController provideMealRiseDialogController(
      BolusCalculatorSettingsModule instance) {
    MealRiseDialogController controller = instance.provideMealRiseDialogController();
    // A null from the module aborts with NullPointerException.
    Preconditions.checkNotNull(controller);
    return controller;
  }
}
