/*
 * Provides EditEntryViewModel to the dependency graph as a Dagger Factory. The constructor is
 * private, so create is the only way to obtain the factory, and it just stores the providers it
 * receives. get() resolves each provider and passes the results to newInstance, the one place that
 * calls the view model's constructor. Nothing is cached between calls, so two get() calls give two
 * view models. Whether they share a dependency depends on how that dependency's provider is
 * scoped.
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.historysync.HistorySync;
import com.meldalio.integralversionedstorage.backup.AgentIdProvider;
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard;
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorInputDataRepo;
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.ImageFoodTypeTagPredictor;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new EditEntryViewModel from the current values of its seventeen providers,
 * in the order of the view model's constructor.
 */
public final class EditEntryViewModel_Factory implements Factory<EditEntryViewModel> {
    /**
     * Providers are stored rather than their values, so no dependency is resolved when the factory
     * is built. Resolution happens at each get(), in the order these fields are declared.
     */
    private final Provider<BolusCalculatorSettingsRepo> bolusCalculatorSettingsRepoProvider;
    private final Provider<BolusCalculatorInputDataRepo> bolusCalculatorInputDataRepoProvider;
    private final Provider<SyncCoordinator> syncCoordinatorProvider;
    private final Provider<AgentIdProvider> agentIdProviderProvider;
    private final Provider<UserPreferences> userPreferencesProvider;
    private final Provider<UserStore> userStoreProvider;
    private final Provider<HistorySync> historySyncProvider;
    private final Provider<HistorySyncRepository> historySyncRepositoryProvider;
    private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;
    /**
     * ProStore is resolved anew at each get() like every other dependency. If its provider is
     * scoped, all view models built here share one store.
     */
    private final Provider<ProStore> proStoreProvider;
    private final Provider<DispatcherProvider> dispatcherProviderProvider;
    private final Provider<DeleteLogEntryUseCase> deleteUseCaseProvider;
    private final Provider<BolusCalculationGuard> bolusCalculationGuardProvider;
    private final Provider<EnabledFeatureProvider> enabledFeatureProviderProvider;
    private final Provider<GenerateImageUriFromIdUseCase> generateImageUriFromIdProvider;
    private final Provider<ImageFoodTypeTagPredictor> imageFoodTypeTagPredictorProvider;
    /**
     * This is the last field and the last argument in every list, matching the view model's last
     * constructor parameter. The declared field order follows the constructor's.
     */
    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * Private, so callers go through create. The parameter order here, in create, in newInstance
     * and in get must stay the same, because every argument list is positional.
     */
    private EditEntryViewModel_Factory(Provider<BolusCalculatorSettingsRepo> bolusCalculatorSettingsRepoProvider, Provider<BolusCalculatorInputDataRepo> bolusCalculatorInputDataRepoProvider, Provider<SyncCoordinator> syncCoordinatorProvider, Provider<AgentIdProvider> agentIdProviderProvider, Provider<UserPreferences> userPreferencesProvider, Provider<UserStore> userStoreProvider, Provider<HistorySync> historySyncProvider, Provider<HistorySyncRepository> historySyncRepositoryProvider, Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider, Provider<ProStore> proStoreProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<DeleteLogEntryUseCase> deleteUseCaseProvider, Provider<BolusCalculationGuard> bolusCalculationGuardProvider, Provider<EnabledFeatureProvider> enabledFeatureProviderProvider, Provider<GenerateImageUriFromIdUseCase> generateImageUriFromIdProvider, Provider<ImageFoodTypeTagPredictor> imageFoodTypeTagPredictorProvider, Provider<ViewModelScope> viewModelScopeProvider) {
        // Nothing is checked on assignment. A null provider is stored as given and fails with a
        // NullPointerException only when get() calls it.
        this.bolusCalculatorSettingsRepoProvider = bolusCalculatorSettingsRepoProvider;
        this.bolusCalculatorInputDataRepoProvider = bolusCalculatorInputDataRepoProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.agentIdProviderProvider = agentIdProviderProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.userStoreProvider = userStoreProvider;
        this.historySyncProvider = historySyncProvider;
        this.historySyncRepositoryProvider = historySyncRepositoryProvider;
        this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
        this.proStoreProvider = proStoreProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.deleteUseCaseProvider = deleteUseCaseProvider;
        this.bolusCalculationGuardProvider = bolusCalculationGuardProvider;
        this.enabledFeatureProviderProvider = enabledFeatureProviderProvider;
        this.generateImageUriFromIdProvider = generateImageUriFromIdProvider;
        this.imageFoodTypeTagPredictorProvider = imageFoodTypeTagPredictorProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    /**
     * Static entry point that adds no logic beyond the constructor, so the same providers given
     * twice yield two factories that behave alike.
     */
    public static EditEntryViewModel_Factory create(Provider<BolusCalculatorSettingsRepo> bolusCalculatorSettingsRepoProvider, Provider<BolusCalculatorInputDataRepo> bolusCalculatorInputDataRepoProvider, Provider<SyncCoordinator> syncCoordinatorProvider, Provider<AgentIdProvider> agentIdProviderProvider, Provider<UserPreferences> userPreferencesProvider, Provider<UserStore> userStoreProvider, Provider<HistorySync> historySyncProvider, Provider<HistorySyncRepository> historySyncRepositoryProvider, Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider, Provider<ProStore> proStoreProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<DeleteLogEntryUseCase> deleteUseCaseProvider, Provider<BolusCalculationGuard> bolusCalculationGuardProvider, Provider<EnabledFeatureProvider> enabledFeatureProviderProvider, Provider<GenerateImageUriFromIdUseCase> generateImageUriFromIdProvider, Provider<ImageFoodTypeTagPredictor> imageFoodTypeTagPredictorProvider, Provider<ViewModelScope> viewModelScopeProvider) {
        return new EditEntryViewModel_Factory(bolusCalculatorSettingsRepoProvider, bolusCalculatorInputDataRepoProvider, syncCoordinatorProvider, agentIdProviderProvider, userPreferencesProvider, userStoreProvider, historySyncProvider, historySyncRepositoryProvider, bolusCalculatorUsageProvider, proStoreProvider, dispatcherProviderProvider, deleteUseCaseProvider, bolusCalculationGuardProvider, enabledFeatureProviderProvider, generateImageUriFromIdProvider, imageFoodTypeTagPredictorProvider, viewModelScopeProvider);
    }

    /**
     * Takes ready values instead of providers, so a caller that already holds the dependencies can
     * build a view model without the graph. Each call builds a new instance. Any change to the
     * view model's constructor parameters has to be reflected here and in every list above.
     */
    public static EditEntryViewModel newInstance(BolusCalculatorSettingsRepo bolusCalculatorSettingsRepo, BolusCalculatorInputDataRepo bolusCalculatorInputDataRepo, SyncCoordinator syncCoordinator, AgentIdProvider agentIdProvider, UserPreferences userPreferences, UserStore userStore, HistorySync historySync, HistorySyncRepository historySyncRepository, BolusCalculatorUsage bolusCalculatorUsage, ProStore proStore, DispatcherProvider dispatcherProvider, DeleteLogEntryUseCase deleteUseCase, BolusCalculationGuard bolusCalculationGuard, EnabledFeatureProvider enabledFeatureProvider, GenerateImageUriFromIdUseCase generateImageUriFromId, ImageFoodTypeTagPredictor imageFoodTypeTagPredictor, ViewModelScope viewModelScope) {
        return new EditEntryViewModel(bolusCalculatorSettingsRepo, bolusCalculatorInputDataRepo, syncCoordinator, agentIdProvider, userPreferences, userStore, historySync, historySyncRepository, bolusCalculatorUsage, proStore, dispatcherProvider, deleteUseCase, bolusCalculationGuard, enabledFeatureProvider, generateImageUriFromId, imageFoodTypeTagPredictor, viewModelScope);
    }

    /**
     * All seventeen providers are resolved before the view model is built, so a provider that
     * throws stops creation before the constructor runs.
     */
    @Override
    public EditEntryViewModel get() {
        // Java evaluates arguments left to right, so the providers are called in field order, from
        // the settings repository to the view model scope. A provider that creates its object on
        // demand does so in that order each time get() runs.
        return newInstance(this.bolusCalculatorSettingsRepoProvider.get(), this.bolusCalculatorInputDataRepoProvider.get(), this.syncCoordinatorProvider.get(), this.agentIdProviderProvider.get(), this.userPreferencesProvider.get(), this.userStoreProvider.get(), this.historySyncProvider.get(), this.historySyncRepositoryProvider.get(), this.bolusCalculatorUsageProvider.get(), this.proStoreProvider.get(), this.dispatcherProviderProvider.get(), this.deleteUseCaseProvider.get(), this.bolusCalculationGuardProvider.get(), this.enabledFeatureProviderProvider.get(), this.generateImageUriFromIdProvider.get(), this.imageFoodTypeTagPredictorProvider.get(), this.viewModelScopeProvider.get());
    }
}
