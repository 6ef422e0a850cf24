/*
 * Builds BolusCalculatorViewModel objects for Dagger from thirteen dependencies. The constructor
 * and create only store one Provider per dependency. get resolves every provider and passes the
 * values to newInstance, which calls the view model constructor. The thirteen arguments appear in
 * the same order in the constructor, create, get and newInstance, and that order must match the
 * view model constructor's parameters, or values of the same type could be swapped without any
 * error.
 */
package com.meldalio.logbook.feature.boluscalculator;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.historysync.HistorySync;
import com.meldalio.integralversionedstorage.backup.AgentIdProvider;
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorInputDataRepo;
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BolusCalculatorViewModel_Factory implements Factory<BolusCalculatorViewModel> {
  /**
   * Providers are kept rather than resolved values, so each get call asks them again; whether that
   * yields fresh or shared dependencies depends on how each Provider is bound.
   */
  private final Provider<BolusCalculatorSettingsRepo> bolusCalculatorSettingsRepoProvider;

  private final Provider<BolusCalculatorInputDataRepo> bolusCalculatorInputDataRepoProvider;

  /**
   * The field holds a Provider of DispatcherProvider, so dispatcherProvider.get() returns the
   * DispatcherProvider object itself, not a dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  /**
   * As with dispatcherProvider, get on this field returns the AgentIdProvider that the view model
   * receives.
   */
  private final Provider<AgentIdProvider> agentIdProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<HistorySync> historySyncProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<HistorySyncRepository> historySyncRepositoryProvider;

  private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<ProStore> proStoreProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs; a null
   * provider would only surface as a NullPointerException inside get.
   */
  public BolusCalculatorViewModel_Factory(
      Provider<BolusCalculatorSettingsRepo> bolusCalculatorSettingsRepoProvider,
      Provider<BolusCalculatorInputDataRepo> bolusCalculatorInputDataRepoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<AgentIdProvider> agentIdProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserStore> userStoreProvider,
      Provider<HistorySync> historySyncProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<HistorySyncRepository> historySyncRepositoryProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ProStore> proStoreProvider) {
    this.bolusCalculatorSettingsRepoProvider = bolusCalculatorSettingsRepoProvider;
    this.bolusCalculatorInputDataRepoProvider = bolusCalculatorInputDataRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.agentIdProvider = agentIdProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userStoreProvider = userStoreProvider;
    this.historySyncProvider = historySyncProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.historySyncRepositoryProvider = historySyncRepositoryProvider;
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.proStoreProvider = proStoreProvider;
  }

  @Override
  public BolusCalculatorViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in parameter
    // order, from the settings repo to ProStore; if one throws, the later ones are never called
    // and no view model is built.
    return newInstance(
        bolusCalculatorSettingsRepoProvider.get(),
        bolusCalculatorInputDataRepoProvider.get(),
        dispatcherProvider.get(),
        syncCoordinatorProvider.get(),
        agentIdProvider.get(),
        userPreferencesProvider.get(),
        userStoreProvider.get(),
        historySyncProvider.get(),
        deviceStoreProvider.get(),
        historySyncRepositoryProvider.get(),
        bolusCalculatorUsageProvider.get(),
        viewModelScopeProvider.get(),
        proStoreProvider.get());
  }

  /**
   * Static counterpart of the constructor: it wraps the same thirteen providers and resolves none
   * of them.
   */
  public static BolusCalculatorViewModel_Factory create(
      Provider<BolusCalculatorSettingsRepo> bolusCalculatorSettingsRepoProvider,
      Provider<BolusCalculatorInputDataRepo> bolusCalculatorInputDataRepoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<AgentIdProvider> agentIdProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserStore> userStoreProvider,
      Provider<HistorySync> historySyncProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<HistorySyncRepository> historySyncRepositoryProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ProStore> proStoreProvider) {
    return new BolusCalculatorViewModel_Factory(
        bolusCalculatorSettingsRepoProvider,
        bolusCalculatorInputDataRepoProvider,
        dispatcherProvider,
        syncCoordinatorProvider,
        agentIdProvider,
        userPreferencesProvider,
        userStoreProvider,
        historySyncProvider,
        deviceStoreProvider,
        historySyncRepositoryProvider,
        bolusCalculatorUsageProvider,
        viewModelScopeProvider,
        proStoreProvider);
  }

  /**
   * Builds the view model from values the caller already holds, with no providers involved, so a
   * caller can supply its own instances; each argument goes to the constructor unchanged and in
   * the same position.
   */
  public static BolusCalculatorViewModel newInstance(
      BolusCalculatorSettingsRepo bolusCalculatorSettingsRepo,
      BolusCalculatorInputDataRepo bolusCalculatorInputDataRepo,
      DispatcherProvider dispatcherProvider,
      SyncCoordinator syncCoordinator,
      AgentIdProvider agentIdProvider,
      UserPreferences userPreferences,
      UserStore userStore,
      HistorySync historySync,
      DeviceStore deviceStore,
      HistorySyncRepository historySyncRepository,
      BolusCalculatorUsage bolusCalculatorUsage,
      ViewModelScope viewModelScope,
      ProStore proStore) {
    return new BolusCalculatorViewModel(
        bolusCalculatorSettingsRepo,
        bolusCalculatorInputDataRepo,
        dispatcherProvider,
        syncCoordinator,
        agentIdProvider,
        userPreferences,
        userStore,
        historySync,
        deviceStore,
        historySyncRepository,
        bolusCalculatorUsage,
        viewModelScope,
        proStore);
  }
}
