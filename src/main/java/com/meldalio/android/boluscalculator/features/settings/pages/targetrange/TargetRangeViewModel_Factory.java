package com.meldalio.android.boluscalculator.features.settings.pages.targetrange;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.async.coroutine.DispatcherProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds TargetRangeViewModel instances from six providers: repository, two formatters, resources,
 * page validator and dispatcher.
 */
public final class TargetRangeViewModel_Factory implements d_2<TargetRangeViewModel> {
  private final g_2<BolusSettingsRepository> repositoryProvider;

  private final g_2<BloodSugarFormatter> bloodSugarFormatterProvider;

  private final g_2<TargetRangeFormatter> targetRangeFormatterProvider;

  private final g_2<ResourceProvider> resourceProvider;

  private final g_2<BolusSettingsPageValidator> pageValidatorProvider;

  private final g_2<DispatcherProvider> dispatcherProvider;

  private TargetRangeViewModel_Factory(
      g_2<BolusSettingsRepository> repositoryProvider,
      g_2<BloodSugarFormatter> bloodSugarFormatterProvider,
      g_2<TargetRangeFormatter> targetRangeFormatterProvider,
      g_2<ResourceProvider> resourceProvider,
      g_2<BolusSettingsPageValidator> pageValidatorProvider,
      g_2<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
    this.targetRangeFormatterProvider = targetRangeFormatterProvider;
    this.resourceProvider = resourceProvider;
    this.pageValidatorProvider = pageValidatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Reads all six providers on every call and returns a new view model. Nothing is cached in this
   * factory.
   */
  @Override
  public TargetRangeViewModel get() {
    // The argument order must match the TargetRangeViewModel constructor. newInstance below uses
    // the same order.
    return new TargetRangeViewModel(
        repositoryProvider.get(),
        bloodSugarFormatterProvider.get(),
        targetRangeFormatterProvider.get(),
        resourceProvider.get(),
        pageValidatorProvider.get(),
        dispatcherProvider.get());
  }

  /**
   * Only stores the providers. None of them is read until get() is called.
   */
  public static TargetRangeViewModel_Factory create(
      g_2<BolusSettingsRepository> repositoryProvider,
      g_2<BloodSugarFormatter> bloodSugarFormatterProvider,
      g_2<TargetRangeFormatter> targetRangeFormatterProvider,
      g_2<ResourceProvider> resourceProvider,
      g_2<BolusSettingsPageValidator> pageValidatorProvider,
      g_2<DispatcherProvider> dispatcherProvider) {
    return new TargetRangeViewModel_Factory(repositoryProvider, bloodSugarFormatterProvider, targetRangeFormatterProvider, resourceProvider, pageValidatorProvider, dispatcherProvider);
  }

  /**
   * Takes values that are already resolved and bypasses the providers. Keep it in step with get()
   * when the constructor changes.
   */
  public static TargetRangeViewModel newInstance(BolusSettingsRepository repository,
      BloodSugarFormatter bloodSugarFormatter, TargetRangeFormatter targetRangeFormatter,
      ResourceProvider resourceProvider, BolusSettingsPageValidator pageValidator,
      DispatcherProvider dispatcherProvider) {
    return new TargetRangeViewModel(repository, bloodSugarFormatter, targetRangeFormatter, resourceProvider, pageValidator, dispatcherProvider);
  }
}
