package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioDialogController;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseDialogController;
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionDialogController;
import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowStateHolder;

import checks.NullCheck;

import inject.Factory;
import inject.Provider2;

/**
 * Supplies SettingsFlowStateHolder from the same three dialog controller types as the restart
 * controller factory. Nothing is cached, so each get() yields whatever the module builds from
 * freshly resolved controllers. A shared holder has to come from the provider that wraps this
 * factory.
 */
public final class BolusCalculatorSettingsModule_ProvideSettingsFlowStateHolderFactory implements Factory<SettingsFlowStateHolder> {
  private final BolusCalculatorSettingsModule module;

  private final Provider2<MealRiseDialogController> mealRiseDialogControllerProvider;

  private final Provider2<InsulinCorrectionDialogController> insulinCorrectionDialogControllerProvider;

  private final Provider2<CarbInsulinRatioDialogController> carbInsulinRatioDialogControllerProvider;

  private BolusCalculatorSettingsModule_ProvideSettingsFlowStateHolderFactory(
      BolusCalculatorSettingsModule module,
      Provider2<MealRiseDialogController> mealRiseDialogControllerProvider,
      Provider2<InsulinCorrectionDialogController> insulinCorrectionDialogControllerProvider,
      Provider2<CarbInsulinRatioDialogController> carbInsulinRatioDialogControllerProvider) {
    this.module = module;
    this.mealRiseDialogControllerProvider = mealRiseDialogControllerProvider;
    this.insulinCorrectionDialogControllerProvider = insulinCorrectionDialogControllerProvider;
    this.carbInsulinRatioDialogControllerProvider = carbInsulinRatioDialogControllerProvider;
  }

  @Override
  public SettingsFlowStateHolder get() {
    // Providers are resolved in argument order (meal rise, insulin correction, carb insulin
    // ratio), once each per call. None of the resolved controllers is stored.
    return provideSettingsFlowStateHolder(module, mealRiseDialogControllerProvider.get(), insulinCorrectionDialogControllerProvider.get(), carbInsulinRatioDialogControllerProvider.get());
  }

  public static BolusCalculatorSettingsModule_ProvideSettingsFlowStateHolderFactory create(
      BolusCalculatorSettingsModule module,
      Provider2<MealRiseDialogController> mealRiseDialogControllerProvider,
      Provider2<InsulinCorrectionDialogController> insulinCorrectionDialogControllerProvider,
      Provider2<CarbInsulinRatioDialogController> carbInsulinRatioDialogControllerProvider) {
    return new BolusCalculatorSettingsModule_ProvideSettingsFlowStateHolderFactory(module, mealRiseDialogControllerProvider, insulinCorrectionDialogControllerProvider, carbInsulinRatioDialogControllerProvider);
  }

  /**
   * Shared by get() and direct callers, so the not-null check on the module result covers both
   * paths.
   */
  public static SettingsFlowStateHolder provideSettingsFlowStateHolder(
      BolusCalculatorSettingsModule instance, MealRiseDialogController mealRiseDialogController,
      InsulinCorrectionDialogController insulinCorrectionDialogController,
      CarbInsulinRatioDialogController carbInsulinRatioDialogController) {
    SettingsFlowStateHolder stateHolder = instance.provideSettingsFlowStateHolder(mealRiseDialogController, insulinCorrectionDialogController, carbInsulinRatioDialogController);
    NullCheck.checkNotNull(stateHolder);
    return stateHolder;
  }
}
