/*
 * Builds CarbInsulinRatioViewModel instances for Dagger from ten providers. create captures the
 * providers. Each get call asks every provider for a value, casts it to the matching constructor
 * parameter type and passes all ten values to newInstance. Nothing is cached, so every get returns
 * a new view model; whether its dependencies are shared depends on how each provider is scoped.
 * newInstance is a plain constructor call and can be used without any providers.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.converter.CarbInsulinRatioConverter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin.InsulinFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.common.settings.core.validation.carbinsulinratio.CarbInsulinRatioValidator;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowStateHolder;
import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CarbInsulinRatioViewModel_Factory implements Factory {
  /**
   * All fields hold raw providers. Their types are checked only by the casts in get.
   */
  private final Provider repositoryProvider;

  private final Provider carbInsulinRatioValidatorProvider;

  private final Provider carbsFormatterProvider;

  private final Provider insulinFormatterProvider;

  private final Provider carbInsulinRatioConverterProvider;

  private final Provider carbInsulinRatioDialogControllerProvider;

  private final Provider settingsFlowStateHolderProvider;

  private final Provider resourceProvider;

  private final Provider pageValidatorProvider;

  private final Provider dispatcherProvider;

  /**
   * Private, so instances come only from create, whose argument order must match this
   * constructor's.
   */
  private CarbInsulinRatioViewModel_Factory(Provider repositoryProvider,
      Provider carbInsulinRatioValidatorProvider,
      Provider carbsFormatterProvider,
      Provider insulinFormatterProvider,
      Provider carbInsulinRatioConverterProvider,
      Provider carbInsulinRatioDialogControllerProvider,
      Provider settingsFlowStateHolderProvider,
      Provider resourceProvider,
      Provider pageValidatorProvider,
      Provider dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.carbInsulinRatioValidatorProvider = carbInsulinRatioValidatorProvider;
    this.carbsFormatterProvider = carbsFormatterProvider;
    this.insulinFormatterProvider = insulinFormatterProvider;
    this.carbInsulinRatioConverterProvider = carbInsulinRatioConverterProvider;
    this.carbInsulinRatioDialogControllerProvider = carbInsulinRatioDialogControllerProvider;
    this.settingsFlowStateHolderProvider = settingsFlowStateHolderProvider;
    this.resourceProvider = resourceProvider;
    this.pageValidatorProvider = pageValidatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CarbInsulinRatioViewModel get() {
    // Providers are queried in constructor order, from the repository first to the dispatcher
    // provider last. A provider that returns the wrong type throws ClassCastException before the
    // view model is built. A null value is passed to the constructor unchecked.
    return newInstance((BolusSettingsRepository) repositoryProvider.get(), (CarbInsulinRatioValidator) carbInsulinRatioValidatorProvider.get(), (CarbsFormatter) carbsFormatterProvider.get(), (InsulinFormatter) insulinFormatterProvider.get(), (CarbInsulinRatioConverter) carbInsulinRatioConverterProvider.get(), (CarbInsulinRatioDialogController) carbInsulinRatioDialogControllerProvider.get(), (SettingsFlowStateHolder) settingsFlowStateHolderProvider.get(), (ResourceProvider) resourceProvider.get(), (BolusSettingsPageValidator) pageValidatorProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  /**
   * Takes the providers by position. Since every parameter is a raw Provider, swapping two of them
   * still compiles and shows up only as a ClassCastException when get runs.
   */
  public static CarbInsulinRatioViewModel_Factory create(
      Provider repositoryProvider,
      Provider carbInsulinRatioValidatorProvider,
      Provider carbsFormatterProvider,
      Provider insulinFormatterProvider,
      Provider carbInsulinRatioConverterProvider,
      Provider carbInsulinRatioDialogControllerProvider,
      Provider settingsFlowStateHolderProvider,
      Provider resourceProvider,
      Provider pageValidatorProvider,
      Provider dispatcherProvider) {
    return new CarbInsulinRatioViewModel_Factory(repositoryProvider, carbInsulinRatioValidatorProvider, carbsFormatterProvider, insulinFormatterProvider, carbInsulinRatioConverterProvider, carbInsulinRatioDialogControllerProvider, settingsFlowStateHolderProvider, resourceProvider, pageValidatorProvider, dispatcherProvider);
  }

  /**
   * Calls the constructor directly with no provider lookup. The argument order follows the view
   * model's constructor exactly.
   */
  public static CarbInsulinRatioViewModel newInstance(BolusSettingsRepository repository,
      CarbInsulinRatioValidator carbInsulinRatioValidator, CarbsFormatter carbsFormatter,
      InsulinFormatter insulinFormatter, CarbInsulinRatioConverter carbInsulinRatioConverter,
      CarbInsulinRatioDialogController carbInsulinRatioDialogController,
      SettingsFlowStateHolder settingsFlowStateHolder, ResourceProvider resourceProvider,
      BolusSettingsPageValidator pageValidator, DispatcherProvider dispatcherProvider) {
    return new CarbInsulinRatioViewModel(repository, carbInsulinRatioValidator, carbsFormatter, insulinFormatter, carbInsulinRatioConverter, carbInsulinRatioDialogController, settingsFlowStateHolder, resourceProvider, pageValidator, dispatcherProvider);
  }
}
