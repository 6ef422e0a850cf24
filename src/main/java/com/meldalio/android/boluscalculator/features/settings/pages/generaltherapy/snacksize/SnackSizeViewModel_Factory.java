/*
 * Builds SnackSizeViewModel objects for Dagger from seven providers: the view model scope, the
 * page validator, the settings repository, the carbs formatter, the snack size validator and
 * normalizer, and resources. create only stores the providers, and nothing is resolved until get
 * runs. Each get asks every provider for a value and passes the values to newInstance, which calls
 * the constructor. Whether two view models share a dependency depends on how each provider is
 * bound, not on this class.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.snacksize;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.normalization.snacksize.SnackSizeNormalizer;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.common.settings.core.validation.snacksize.SnackSizeValidator;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no state besides the seven providers, so one factory can serve any number of get calls.
 */
public final class SnackSizeViewModel_Factory implements Factory<SnackSizeViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<BolusSettingsPageValidator> pageValidatorProvider;

  private final Provider<BolusSettingsRepository> repositoryProvider;

  private final Provider<CarbsFormatter> carbsFormatterProvider;

  private final Provider<SnackSizeValidator> snackSizeValidatorProvider;

  private final Provider<SnackSizeNormalizer> snackSizeNormalizerProvider;

  /**
   * Unlike the other fields, the name lacks an extra suffix, but it is still a Provider that
   * yields a ResourceProvider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Private, so instances come only through create.
   */
  private SnackSizeViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<CarbsFormatter> carbsFormatterProvider,
      Provider<SnackSizeValidator> snackSizeValidatorProvider,
      Provider<SnackSizeNormalizer> snackSizeNormalizerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.pageValidatorProvider = pageValidatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.carbsFormatterProvider = carbsFormatterProvider;
    this.snackSizeValidatorProvider = snackSizeValidatorProvider;
    this.snackSizeNormalizerProvider = snackSizeNormalizerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SnackSizeViewModel get() {
    // Java evaluates these arguments left to right. If a provider throws, construction stops and
    // the later providers are never asked.
    return newInstance(viewModelScopeProvider.get(), pageValidatorProvider.get(), repositoryProvider.get(), carbsFormatterProvider.get(), snackSizeValidatorProvider.get(), snackSizeNormalizerProvider.get(), resourceProvider.get());
  }

  public static SnackSizeViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<CarbsFormatter> carbsFormatterProvider,
      Provider<SnackSizeValidator> snackSizeValidatorProvider,
      Provider<SnackSizeNormalizer> snackSizeNormalizerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SnackSizeViewModel_Factory(viewModelScopeProvider, pageValidatorProvider, repositoryProvider, carbsFormatterProvider, snackSizeValidatorProvider, snackSizeNormalizerProvider, resourceProvider);
  }

  /**
   * Static, so a caller holding ready values can build the view model without providers. Its
   * parameters follow the same order as the constructor call below.
   */
  public static SnackSizeViewModel newInstance(ViewModelScope viewModelScope,
      BolusSettingsPageValidator pageValidator, BolusSettingsRepository repository,
      CarbsFormatter carbsFormatter, SnackSizeValidator snackSizeValidator,
      SnackSizeNormalizer snackSizeNormalizer, ResourceProvider resourceProvider) {
    return new SnackSizeViewModel(viewModelScope, pageValidator, repository, carbsFormatter, snackSizeValidator, snackSizeNormalizer, resourceProvider);
  }
}
