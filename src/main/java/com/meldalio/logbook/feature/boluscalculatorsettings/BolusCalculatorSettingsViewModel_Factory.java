/*
 * Assembles BolusCalculatorSettingsViewModel instances for Dagger from ten providers. They cover
 * the view model scope, the screen's navigation arguments, coroutine dispatchers, bolus calculator
 * usage, settings sharing, the settings repository, GetBcBgUnitLockStateUseCase, sync
 * coordination, and the user profile and therapy stores. create() only records the providers.
 * get() resolves each one and forwards the values in the same order to newInstance(), which calls
 * the constructor.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings;

import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShare;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.boluscalculator.bgunitlock.GetBcBgUnitLockStateUseCase;
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCalculatorSettingsViewModel_Factory implements Factory<BolusCalculatorSettingsViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * Typed as a ComposeDestinationArgsProvider of BolusCalculatorSettingsScreen.Args, so the view
   * model receives an args provider for that screen, not the args themselves.
   */
  private final Provider<ComposeDestinationArgsProvider<BolusCalculatorSettingsScreen.Args>> destinationArgsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  private final Provider<BolusSettingsShare> bolusSettingsShareProvider;

  private final Provider<BolusCalculatorSettingsRepo> bolusCalculatorSettingsRepoProvider;

  /**
   * The field name drops the UseCase suffix, but the provider still yields a
   * GetBcBgUnitLockStateUseCase.
   */
  private final Provider<GetBcBgUnitLockStateUseCase> getBcBgUnitLockStateProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<UserTherapyStore> userTherapyStoreProvider;

  /**
   * Private, so only create() builds factories, copying the ten providers as given.
   */
  private BolusCalculatorSettingsViewModel_Factory(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ComposeDestinationArgsProvider<BolusCalculatorSettingsScreen.Args>> destinationArgsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<BolusSettingsShare> bolusSettingsShareProvider,
      Provider<BolusCalculatorSettingsRepo> bolusCalculatorSettingsRepoProvider,
      Provider<GetBcBgUnitLockStateUseCase> getBcBgUnitLockStateProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider) {
    // No provider is invoked while storing, so constructing the factory never resolves the
    // repository, the stores or the sync coordinator.
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.bolusSettingsShareProvider = bolusSettingsShareProvider;
    this.bolusCalculatorSettingsRepoProvider = bolusCalculatorSettingsRepoProvider;
    this.getBcBgUnitLockStateProvider = getBcBgUnitLockStateProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
  }

  @Override
  public BolusCalculatorSettingsViewModel get() {
    // Each call resolves all ten providers and produces one new view model. The values go to
    // newInstance() in field declaration order, matching its parameter list.
    return newInstance(viewModelScopeProvider.get(), destinationArgsProvider.get(), dispatcherProvider.get(), bolusCalculatorUsageProvider.get(), bolusSettingsShareProvider.get(), bolusCalculatorSettingsRepoProvider.get(), getBcBgUnitLockStateProvider.get(), syncCoordinatorProvider.get(), userProfileStoreProvider.get(), userTherapyStoreProvider.get());
  }

  /**
   * Every call returns a distinct factory wrapping the given providers.
   */
  public static BolusCalculatorSettingsViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ComposeDestinationArgsProvider<BolusCalculatorSettingsScreen.Args>> destinationArgsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<BolusSettingsShare> bolusSettingsShareProvider,
      Provider<BolusCalculatorSettingsRepo> bolusCalculatorSettingsRepoProvider,
      Provider<GetBcBgUnitLockStateUseCase> getBcBgUnitLockStateProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider) {
    return new BolusCalculatorSettingsViewModel_Factory(viewModelScopeProvider, destinationArgsProvider, dispatcherProvider, bolusCalculatorUsageProvider, bolusSettingsShareProvider, bolusCalculatorSettingsRepoProvider, getBcBgUnitLockStateProvider, syncCoordinatorProvider, userProfileStoreProvider, userTherapyStoreProvider);
  }

  /**
   * The direct construction path takes already-resolved dependencies, so destinationArgsProvider
   * here is the args provider instance itself, not a Dagger Provider around it.
   */
  public static BolusCalculatorSettingsViewModel newInstance(ViewModelScope viewModelScope,
      ComposeDestinationArgsProvider<BolusCalculatorSettingsScreen.Args> destinationArgsProvider,
      DispatcherProvider dispatcherProvider, BolusCalculatorUsage bolusCalculatorUsage,
      BolusSettingsShare bolusSettingsShare, BolusCalculatorSettingsRepo bolusCalculatorSettingsRepo,
      GetBcBgUnitLockStateUseCase getBcBgUnitLockStateUseCase, SyncCoordinator syncCoordinator,
      UserProfileStore userProfileStore, UserTherapyStore userTherapyStore) {
    return new BolusCalculatorSettingsViewModel(viewModelScope, destinationArgsProvider, dispatcherProvider, bolusCalculatorUsage, bolusSettingsShare, bolusCalculatorSettingsRepo, getBcBgUnitLockStateUseCase, syncCoordinator, userProfileStore, userTherapyStore);
  }
}
