/*
 * Builds TargetRangeViewModel for Dagger from six providers: the settings repository, two
 * formatters, resources, the page validator and a dispatcher provider. create stores the
 * providers. Each get call resolves all six afresh and passes them to the view model constructor,
 * so every get yields a new view model. newInstance skips the providers for callers that already
 * hold the dependencies.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.targetrange;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TargetRangeViewModel_Factory implements Factory<TargetRangeViewModel> {
  private final Provider<BolusSettingsRepository> repositoryProvider;

  private final Provider<BloodSugarFormatter> bloodSugarFormatterProvider;

  private final Provider<TargetRangeFormatter> targetRangeFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BolusSettingsPageValidator> pageValidatorProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The constructor is private, so create is the only entry point, and the final fields fix the
   * provider set once per factory.
   */
  private TargetRangeViewModel_Factory(
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider,
      Provider<TargetRangeFormatter> targetRangeFormatterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
    this.targetRangeFormatterProvider = targetRangeFormatterProvider;
    this.resourceProvider = resourceProvider;
    this.pageValidatorProvider = pageValidatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TargetRangeViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is asked first and the
    // dispatcher provider last. A provider that throws stops construction before later providers
    // run.
    return new TargetRangeViewModel(
        repositoryProvider.get(),
        bloodSugarFormatterProvider.get(),
        targetRangeFormatterProvider.get(),
        resourceProvider.get(),
        pageValidatorProvider.get(),
        dispatcherProvider.get());
  }

  /**
   * create keeps providers rather than values, which defers every dependency lookup until get is
   * called.
   */
  public static TargetRangeViewModel_Factory create(
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider,
      Provider<TargetRangeFormatter> targetRangeFormatterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TargetRangeViewModel_Factory(repositoryProvider, bloodSugarFormatterProvider, targetRangeFormatterProvider, resourceProvider, pageValidatorProvider, dispatcherProvider);
  }

  public static TargetRangeViewModel newInstance(BolusSettingsRepository repository,
      BloodSugarFormatter bloodSugarFormatter, TargetRangeFormatter targetRangeFormatter,
      ResourceProvider resourceProvider, BolusSettingsPageValidator pageValidator,
      DispatcherProvider dispatcherProvider) {
    // No provider lookup happens here, and the instances passed in go to the constructor as given,
    // in the same order get uses.
    return new TargetRangeViewModel(repository, bloodSugarFormatter, targetRangeFormatter, resourceProvider, pageValidator, dispatcherProvider);
  }
}
