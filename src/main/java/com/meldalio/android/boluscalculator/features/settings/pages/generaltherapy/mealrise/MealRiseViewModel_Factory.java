package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.common.settings.core.validation.mealrise.MealRiseValidator;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import zt.d_2;
import zt.g_2;

/**
 * Holds one provider per constructor argument of MealRiseViewModel; none of them is read until
 * get() is called.
 */
public final class MealRiseViewModel_Factory implements d_2<MealRiseViewModel> {
  private final g_2<ViewModelScope> viewModelScopeProvider;

  private final g_2<MealRiseDialogController> mealRiseDialogControllerProvider;

  private final g_2<BolusSettingsPageValidator> pageValidatorProvider;

  private final g_2<BloodSugarFormatter> bloodSugarFormatterProvider;

  private final g_2<BolusSettingsRepository> repositoryProvider;

  private final g_2<MealRiseValidator> mealRiseValidatorProvider;

  private final g_2<ResourceProvider> resourceProvider;

  /**
   * Private, so instances come only from create.
   */
  private MealRiseViewModel_Factory(g_2<ViewModelScope> viewModelScopeProvider,
      g_2<MealRiseDialogController> mealRiseDialogControllerProvider,
      g_2<BolusSettingsPageValidator> pageValidatorProvider,
      g_2<BloodSugarFormatter> bloodSugarFormatterProvider,
      g_2<BolusSettingsRepository> repositoryProvider,
      g_2<MealRiseValidator> mealRiseValidatorProvider,
      g_2<ResourceProvider> resourceProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.mealRiseDialogControllerProvider = mealRiseDialogControllerProvider;
    this.pageValidatorProvider = pageValidatorProvider;
    this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
    this.repositoryProvider = repositoryProvider;
    this.mealRiseValidatorProvider = mealRiseValidatorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MealRiseViewModel get() {
    // All seven providers are asked on every call, so each view model gets whatever instances
    // those providers return; the arguments must follow the order of newInstance.
    return newInstance(viewModelScopeProvider.get(), mealRiseDialogControllerProvider.get(), pageValidatorProvider.get(), bloodSugarFormatterProvider.get(), repositoryProvider.get(), mealRiseValidatorProvider.get(), resourceProvider.get());
  }

  public static MealRiseViewModel_Factory create(
      g_2<ViewModelScope> viewModelScopeProvider,
      g_2<MealRiseDialogController> mealRiseDialogControllerProvider,
      g_2<BolusSettingsPageValidator> pageValidatorProvider,
      g_2<BloodSugarFormatter> bloodSugarFormatterProvider,
      g_2<BolusSettingsRepository> repositoryProvider,
      g_2<MealRiseValidator> mealRiseValidatorProvider,
      g_2<ResourceProvider> resourceProvider) {
    return new MealRiseViewModel_Factory(viewModelScopeProvider, mealRiseDialogControllerProvider, pageValidatorProvider, bloodSugarFormatterProvider, repositoryProvider, mealRiseValidatorProvider, resourceProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand; get() also goes through
   * here.
   */
  public static MealRiseViewModel newInstance(ViewModelScope viewModelScope,
      MealRiseDialogController mealRiseDialogController,
      BolusSettingsPageValidator pageValidator, BloodSugarFormatter bloodSugarFormatter,
      BolusSettingsRepository repository, MealRiseValidator mealRiseValidator,
      ResourceProvider resourceProvider) {
    return new MealRiseViewModel(viewModelScope, mealRiseDialogController, pageValidator, bloodSugarFormatter, repository, mealRiseValidator, resourceProvider);
  }
}
