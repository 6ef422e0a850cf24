/*
 * Assembles the settings flow restart controller from the three dialog controllers of the settings
 * pages. create records the module and three providers. Each get call resolves one controller from
 * every provider and passes all three to the static helper, which calls the module method and
 * null-checks its result. The factory keeps no state besides these references, so each get call
 * rebuilds through the module.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioDialogController;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseDialogController;
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionDialogController;
import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowRestartController;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCalculatorSettingsModule_ProvideSettingsFlowRestartControllerFactory implements Factory<SettingsFlowRestartController> {
  private final BolusCalculatorSettingsModule module;

  /**
   * Whether the restart controller gets the same dialog controller instances as other consumers
   * depends entirely on what these three providers return. This factory adds no sharing of its
   * own.
   */
  private final Provider<MealRiseDialogController> mealRiseDialogControllerProvider;

  private final Provider<InsulinCorrectionDialogController> insulinCorrectionDialogControllerProvider;

  private final Provider<CarbInsulinRatioDialogController> carbInsulinRatioDialogControllerProvider;

  private BolusCalculatorSettingsModule_ProvideSettingsFlowRestartControllerFactory(
      BolusCalculatorSettingsModule module,
      Provider<MealRiseDialogController> mealRiseDialogControllerProvider,
      Provider<InsulinCorrectionDialogController> insulinCorrectionDialogControllerProvider,
      Provider<CarbInsulinRatioDialogController> carbInsulinRatioDialogControllerProvider) {
    this.module = module;
    this.mealRiseDialogControllerProvider = mealRiseDialogControllerProvider;
    this.insulinCorrectionDialogControllerProvider = insulinCorrectionDialogControllerProvider;
    this.carbInsulinRatioDialogControllerProvider = carbInsulinRatioDialogControllerProvider;
  }

  @Override
  public SettingsFlowRestartController get() {
    // Providers are resolved in the fixed order meal rise, insulin correction, carb-insulin ratio,
    // matching the module method's parameter order. A failing provider stops the call before the
    // module runs.
    return provideSettingsFlowRestartController(module, mealRiseDialogControllerProvider.get(), insulinCorrectionDialogControllerProvider.get(), carbInsulinRatioDialogControllerProvider.get());
  }

  public static BolusCalculatorSettingsModule_ProvideSettingsFlowRestartControllerFactory create(
      BolusCalculatorSettingsModule module,
      Provider<MealRiseDialogController> mealRiseDialogControllerProvider,
      Provider<InsulinCorrectionDialogController> insulinCorrectionDialogControllerProvider,
      Provider<CarbInsulinRatioDialogController> carbInsulinRatioDialogControllerProvider) {
    return new BolusCalculatorSettingsModule_ProvideSettingsFlowRestartControllerFactory(module, mealRiseDialogControllerProvider, insulinCorrectionDialogControllerProvider, carbInsulinRatioDialogControllerProvider);
  }

  public static SettingsFlowRestartController provideSettingsFlowRestartController(
      BolusCalculatorSettingsModule instance,
      MealRiseDialogController mealRiseDialogController,
      InsulinCorrectionDialogController insulinCorrectionDialogController,
      CarbInsulinRatioDialogController carbInsulinRatioDialogController) {
    // The controllers reach the module exactly as resolved, with no wrapping or checks here.
    SettingsFlowRestartController restartController = instance.provideSettingsFlowRestartController(mealRiseDialogController, insulinCorrectionDialogController, carbInsulinRatioDialogController);
    // A null restart controller from the module throws NullPointerException.
    Preconditions.checkNotNull(restartController);
    return restartController;
  }
}
