/*
 * Builds the settings flow state holder out of the meal rise, insulin correction and carb-insulin
 * ratio dialog controllers. create stores the module and three providers. get resolves each
 * provider once per call before delegating to the static helper, which asks the module for the
 * holder and refuses null. Nothing built here is kept, so each get produces the module's result
 * anew.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioDialogController;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseDialogController;
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionDialogController;
import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowStateHolder;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCalculatorSettingsModule_ProvideSettingsFlowStateHolderFactory implements Factory<SettingsFlowStateHolder> {
  private final BolusCalculatorSettingsModule module;

  /**
   * These providers are asked for a value only inside get, never at create time, so constructing
   * this factory builds no dialog controller.
   */
  private final Provider<MealRiseDialogController> mealRiseDialogControllerProvider;

  private final Provider<InsulinCorrectionDialogController> insulinCorrectionDialogControllerProvider;

  private final Provider<CarbInsulinRatioDialogController> carbInsulinRatioDialogControllerProvider;

  private BolusCalculatorSettingsModule_ProvideSettingsFlowStateHolderFactory(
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
  public SettingsFlowStateHolder get() {
    // Resolution order is meal rise, then insulin correction, then carb-insulin ratio. An
    // exception from an earlier provider skips the later ones and the module call.
    return provideSettingsFlowStateHolder(module, mealRiseDialogControllerProvider.get(), insulinCorrectionDialogControllerProvider.get(), carbInsulinRatioDialogControllerProvider.get());
  }

  public static BolusCalculatorSettingsModule_ProvideSettingsFlowStateHolderFactory create(
      BolusCalculatorSettingsModule module,
      Provider<MealRiseDialogController> mealRiseDialogControllerProvider,
      Provider<InsulinCorrectionDialogController> insulinCorrectionDialogControllerProvider,
      Provider<CarbInsulinRatioDialogController> carbInsulinRatioDialogControllerProvider) {
    return new BolusCalculatorSettingsModule_ProvideSettingsFlowStateHolderFactory(module, mealRiseDialogControllerProvider, insulinCorrectionDialogControllerProvider, carbInsulinRatioDialogControllerProvider);
  }

  public static SettingsFlowStateHolder provideSettingsFlowStateHolder(
      BolusCalculatorSettingsModule instance, MealRiseDialogController mealRiseDialogController,
      InsulinCorrectionDialogController insulinCorrectionDialogController,
      CarbInsulinRatioDialogController carbInsulinRatioDialogController) {
    // The three controllers are forwarded unchanged; any link between them and the holder is set
    // up by the module method.
    SettingsFlowStateHolder stateHolder = instance.provideSettingsFlowStateHolder(mealRiseDialogController, insulinCorrectionDialogController, carbInsulinRatioDialogController);
    // NullPointerException results if the module hands back null.
    Preconditions.checkNotNull(stateHolder);
    return stateHolder;
  }
}
