/*
 * Builds HealthConnectTestSectionViewModel instances for Dagger from seven dependency providers.
 * create stores the providers once; each get resolves them all and hands the values to
 * newInstance, which calls the view model constructor. newInstance takes plain values, so callers
 * that already hold the dependencies can build the view model without any providers.
 */
package com.meldalio.logbook.feature.healthconnect.testsection.ui;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo;
import com.meldalio.logbook.feature.healthconnect.sync.ClearHealthConnectStepsUseCase;
import com.meldalio.logbook.feature.healthconnect.testsection.ImportHealthConnectStepsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthConnectTestSectionViewModel_Factory implements Factory<HealthConnectTestSectionViewModel> {
  private final Provider<StepRepo> stepRepoProvider;

  private final Provider<ImportHealthConnectStepsUseCase> importHealthConnectStepsProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * Supplies a ClearHealthConnectStepsUseCase despite the field's name; its value goes into the
   * constructor's fifth slot, right after the EnabledFeatureProvider.
   */
  private final Provider<ClearHealthConnectStepsUseCase> clearDawnStepRecordsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * Yields a DestinationArgsProvider bound to HealthConnectTestSectionFragment.Args, the only
   * dependency here whose type refers to the fragment.
   */
  private final Provider<DestinationArgsProvider<HealthConnectTestSectionFragment.Args>> destinationArgsProvider;

  private HealthConnectTestSectionViewModel_Factory(Provider<StepRepo> stepRepoProvider,
      Provider<ImportHealthConnectStepsUseCase> importHealthConnectStepsProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ClearHealthConnectStepsUseCase> clearDawnStepRecordsProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DestinationArgsProvider<HealthConnectTestSectionFragment.Args>> destinationArgsProvider) {
    this.stepRepoProvider = stepRepoProvider;
    this.importHealthConnectStepsProvider = importHealthConnectStepsProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.clearDawnStepRecordsProvider = clearDawnStepRecordsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.destinationArgsProvider = destinationArgsProvider;
  }

  @Override
  public HealthConnectTestSectionViewModel get() {
    // Java evaluates arguments left to right, so the seven providers are asked in field order; if
    // one of them throws, the later ones are never called and no view model is built. Every call
    // ends in a new constructor call, so two gets give two distinct view models.
    return newInstance(stepRepoProvider.get(), importHealthConnectStepsProvider.get(), deviceStoreProvider.get(), enabledFeatureProvider.get(), clearDawnStepRecordsProvider.get(), viewModelScopeProvider.get(), destinationArgsProvider.get());
  }

  /**
   * Only way to obtain the factory, since its constructor is private; the providers are kept, not
   * resolved, so nothing is built until get.
   */
  public static HealthConnectTestSectionViewModel_Factory create(
      Provider<StepRepo> stepRepoProvider,
      Provider<ImportHealthConnectStepsUseCase> importHealthConnectStepsProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ClearHealthConnectStepsUseCase> clearDawnStepRecordsProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DestinationArgsProvider<HealthConnectTestSectionFragment.Args>> destinationArgsProvider) {
    return new HealthConnectTestSectionViewModel_Factory(stepRepoProvider, importHealthConnectStepsProvider, deviceStoreProvider, enabledFeatureProvider, clearDawnStepRecordsProvider, viewModelScopeProvider, destinationArgsProvider);
  }

  /**
   * Argument order here mirrors the view model constructor; adding or moving a dependency means
   * changing the field, the private constructor, create, get and this method together.
   */
  public static HealthConnectTestSectionViewModel newInstance(StepRepo stepRepo,
      ImportHealthConnectStepsUseCase importHealthConnectStepsUseCase,
      DeviceStore deviceStore, EnabledFeatureProvider enabledFeatureProvider,
      ClearHealthConnectStepsUseCase clearDawnStepRecordsUseCase, ViewModelScope viewModelScope,
      DestinationArgsProvider<HealthConnectTestSectionFragment.Args> destinationArgsProvider) {
    return new HealthConnectTestSectionViewModel(stepRepo, importHealthConnectStepsUseCase, deviceStore, enabledFeatureProvider, clearDawnStepRecordsUseCase, viewModelScope, destinationArgsProvider);
  }
}
