/*
 * Creates InsulinCorrectionViewModel objects for Dagger from nine providers. They cover the
 * settings repository, the blood sugar and correction formatters, the correction validator, the
 * settings flow state holder, the correction dialog controller, resources, the page validator and
 * coroutine dispatchers. create keeps only the providers. Every get fetches one value from each,
 * in constructor order, and forwards them to newInstance, which calls the constructor. Each get
 * therefore yields a new view model, though its dependencies may be shared, depending on how each
 * provider is bound.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulincorrection.InsulinCorrectionFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.common.settings.core.validation.insulincorrection.InsulinCorrectionValidator;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowStateHolder;
import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Stateless apart from the providers, so one factory can build view models repeatedly.
 */
public final class InsulinCorrectionViewModel_Factory implements Factory<InsulinCorrectionViewModel> {
  private final Provider<BolusSettingsRepository> repositoryProvider;

  private final Provider<BloodSugarFormatter> bloodSugarFormatterProvider;

  private final Provider<InsulinCorrectionValidator> insulinCorrectionValidatorProvider;

  private final Provider<InsulinCorrectionFormatter> insulinCorrectionFormatterProvider;

  /**
   * If this binding is scoped, view models built by successive get calls receive the same state
   * holder and see one shared settings flow state.
   */
  private final Provider<SettingsFlowStateHolder> settingsFlowStateHolderProvider;

  private final Provider<InsulinCorrectionDialogController> insulinCorrectionDialogControllerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Same BolusSettingsPageValidator type that SnackSizeViewModel_Factory supplies, so both
   * settings pages validate through one type.
   */
  private final Provider<BolusSettingsPageValidator> pageValidatorProvider;

  /**
   * Supplies dispatchers to the view model instead of having it pick threads itself, so the
   * dispatcher choice comes from the binding.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, reached only through create, which takes the same nine providers in the same order.
   */
  private InsulinCorrectionViewModel_Factory(
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider,
      Provider<InsulinCorrectionValidator> insulinCorrectionValidatorProvider,
      Provider<InsulinCorrectionFormatter> insulinCorrectionFormatterProvider,
      Provider<SettingsFlowStateHolder> settingsFlowStateHolderProvider,
      Provider<InsulinCorrectionDialogController> insulinCorrectionDialogControllerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
    this.insulinCorrectionValidatorProvider = insulinCorrectionValidatorProvider;
    this.insulinCorrectionFormatterProvider = insulinCorrectionFormatterProvider;
    this.settingsFlowStateHolderProvider = settingsFlowStateHolderProvider;
    this.insulinCorrectionDialogControllerProvider = insulinCorrectionDialogControllerProvider;
    this.resourceProvider = resourceProvider;
    this.pageValidatorProvider = pageValidatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InsulinCorrectionViewModel get() {
    // Arguments are evaluated left to right, so providers are queried in this fixed order on every
    // call. One that throws ends construction before the constructor runs, and the providers after
    // it are not asked.
    return newInstance(repositoryProvider.get(), bloodSugarFormatterProvider.get(), insulinCorrectionValidatorProvider.get(), insulinCorrectionFormatterProvider.get(), settingsFlowStateHolderProvider.get(), insulinCorrectionDialogControllerProvider.get(), resourceProvider.get(), pageValidatorProvider.get(), dispatcherProvider.get());
  }

  public static InsulinCorrectionViewModel_Factory create(
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider,
      Provider<InsulinCorrectionValidator> insulinCorrectionValidatorProvider,
      Provider<InsulinCorrectionFormatter> insulinCorrectionFormatterProvider,
      Provider<SettingsFlowStateHolder> settingsFlowStateHolderProvider,
      Provider<InsulinCorrectionDialogController> insulinCorrectionDialogControllerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new InsulinCorrectionViewModel_Factory(repositoryProvider, bloodSugarFormatterProvider, insulinCorrectionValidatorProvider, insulinCorrectionFormatterProvider, settingsFlowStateHolderProvider, insulinCorrectionDialogControllerProvider, resourceProvider, pageValidatorProvider, dispatcherProvider);
  }

  /**
   * Static entry for building the view model from ready values without providers. Its parameter
   * order mirrors the constructor call, so adding or reordering a dependency means changing the
   * fields, constructor, get, create and this method together.
   */
  public static InsulinCorrectionViewModel newInstance(BolusSettingsRepository repository,
      BloodSugarFormatter bloodSugarFormatter,
      InsulinCorrectionValidator insulinCorrectionValidator,
      InsulinCorrectionFormatter insulinCorrectionFormatter,
      SettingsFlowStateHolder settingsFlowStateHolder,
      InsulinCorrectionDialogController insulinCorrectionDialogController,
      ResourceProvider resourceProvider, BolusSettingsPageValidator pageValidator,
      DispatcherProvider dispatcherProvider) {
    return new InsulinCorrectionViewModel(repository, bloodSugarFormatter, insulinCorrectionValidator, insulinCorrectionFormatter, settingsFlowStateHolder, insulinCorrectionDialogController, resourceProvider, pageValidator, dispatcherProvider);
  }
}
