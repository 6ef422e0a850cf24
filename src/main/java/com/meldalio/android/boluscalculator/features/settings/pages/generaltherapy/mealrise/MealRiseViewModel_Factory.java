/*
 * Builds MealRiseViewModel objects for Dagger from seven providers: view model scope, meal rise
 * dialog controller, bolus settings page validator, blood sugar formatter, bolus settings
 * repository, meal rise validator and resource provider. The private constructor and create only
 * store the providers. Each get call resolves all seven and hands them to newInstance, which
 * passes them unchanged to the view model constructor. Argument order is the same in every method,
 * so adding or reordering a dependency means changing the fields, constructor, create, get and
 * newInstance together.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.common.settings.core.validation.mealrise.MealRiseValidator;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MealRiseViewModel_Factory implements Factory<MealRiseViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<MealRiseDialogController> mealRiseDialogControllerProvider;

  /**
   * The page validator and the meal rise validator are separate dependencies, each passed in its
   * own constructor slot.
   */
  private final Provider<BolusSettingsPageValidator> pageValidatorProvider;

  private final Provider<BloodSugarFormatter> bloodSugarFormatterProvider;

  private final Provider<BolusSettingsRepository> repositoryProvider;

  private final Provider<MealRiseValidator> mealRiseValidatorProvider;

  /**
   * Holds a Provider of ResourceProvider despite its name, and get unwraps it like the others.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private MealRiseViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<MealRiseDialogController> mealRiseDialogControllerProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<MealRiseValidator> mealRiseValidatorProvider,
      Provider<ResourceProvider> resourceProvider) {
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
    // No value is cached, and each get call resolves all seven providers again in constructor
    // order. Whether view models share a repository or validator instance is therefore decided by
    // the providers' scopes.
    return newInstance(viewModelScopeProvider.get(), mealRiseDialogControllerProvider.get(), pageValidatorProvider.get(), bloodSugarFormatterProvider.get(), repositoryProvider.get(), mealRiseValidatorProvider.get(), resourceProvider.get());
  }

  public static MealRiseViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<MealRiseDialogController> mealRiseDialogControllerProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<MealRiseValidator> mealRiseValidatorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MealRiseViewModel_Factory(viewModelScopeProvider, mealRiseDialogControllerProvider, pageValidatorProvider, bloodSugarFormatterProvider, repositoryProvider, mealRiseValidatorProvider, resourceProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers building the view model without
   * providers. The order must match MealRiseViewModel's constructor.
   */
  public static MealRiseViewModel newInstance(ViewModelScope viewModelScope,
      MealRiseDialogController mealRiseDialogController,
      BolusSettingsPageValidator pageValidator, BloodSugarFormatter bloodSugarFormatter,
      BolusSettingsRepository repository, MealRiseValidator mealRiseValidator,
      ResourceProvider resourceProvider) {
    return new MealRiseViewModel(viewModelScope, mealRiseDialogController, pageValidator, bloodSugarFormatter, repository, mealRiseValidator, resourceProvider);
  }
}
