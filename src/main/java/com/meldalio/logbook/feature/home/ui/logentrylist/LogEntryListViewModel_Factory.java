/*
 * Builds LogEntryListViewModel instances for Dagger from 21 injected providers. The constructor
 * only stores the providers. Each get call resolves all 21 in argument order and hands the results
 * to newInstance, which calls the view model constructor, so every get returns a new view model.
 * create is the static way to obtain the factory, and newInstance lets a caller that already holds
 * the dependencies build a view model without providers. Several dependency types, such as
 * DispatcherProvider, NfcScanner and the HomeFragment.Args provider, are also injected into
 * LogEntryListFragment. Whether both receive the same object depends on the providers passed in.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.device.nfc.SyncNfcPenDispatcher;
import com.meldalio.logbook.common.logentry.core.LogEntryBlockPager;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.obsolete.RestoreCardUseCase;
import com.meldalio.logbook.common.pen.api.NfcPenSyncCardStateProvider;
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo;
import com.meldalio.logbook.common.statistics.HistoricalStatsRepository;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateMediator;
import com.meldalio.logbook.feature.home.ui.HomeFragment;
import com.meldalio.logbook.feature.home.ui.logentrylist.stats.GetTodayStatsUseCase;
import com.meldalio.logbook.feature.home.ui.logentrylist.stats.StatsAreaViewModel;
import com.meldalio.logbook.feature.home.ui.usecases.ShouldRequestImprovementConsentUseCase;
import com.meldalio.logbook.ui.component.logentrylist.CardsProvider;
import com.meldalio.logbook.ui.component.logentrylist.converter.ListItemConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEntryListViewModel_Factory implements Factory<LogEntryListViewModel> {
  /**
   * Each field is a Provider, not a resolved dependency. Every get call asks each provider again,
   * so how long a dependency lives is left to whoever supplies that provider.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<ListItemConverter> listItemConverterProvider;

  private final Provider<LogEntryBlockPager> logEntryBlockPagerProvider;

  private final Provider<StatsAreaViewModel> statsAreaViewModelProvider;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<StepRepo> stepRepoProvider;

  /**
   * Supplies ScrollListUseCase, a type that ScrollListUseCase_Factory builds with no dependencies.
   */
  private final Provider<ScrollListUseCase> scrollListUseCaseProvider;

  private final Provider<ViewSyncStateMediator> viewSyncStateMediatorProvider;

  /**
   * The field named cardsProvider holds a Provider of CardsProvider, so cardsProvider.get() yields
   * the CardsProvider object itself. nfcPenSyncCardStateProvider and therapyConfigurationProvider
   * below follow the same pattern.
   */
  private final Provider<CardsProvider> cardsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Named getTodayStatsProvider, but it supplies a GetTodayStatsUseCase.
   */
  private final Provider<GetTodayStatsUseCase> getTodayStatsProvider;

  private final Provider<ShouldRequestImprovementConsentUseCase> shouldRequestImprovementConsentProvider;

  /**
   * Named trackLogEntryScrolledProvider, but it supplies a LogEntryScrolledTrackingUseCase, a type
   * that LogEntryScrolledTrackingUseCase_Factory can build from SharedPreferences.
   */
  private final Provider<LogEntryScrolledTrackingUseCase> trackLogEntryScrolledProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<DestinationArgsProvider<HomeFragment.Args>> argsProvider;

  private final Provider<HistoricalStatsRepository> historicalStatsRepositoryProvider;

  private final Provider<NfcScanner> nfcScannerProvider;

  private final Provider<SyncNfcPenDispatcher> syncNfcPenDispatcherProvider;

  private final Provider<NfcPenSyncCardStateProvider> nfcPenSyncCardStateProvider;

  private final Provider<RestoreCardUseCase> restoreCardUseCaseProvider;

  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  /**
   * Only assigns fields, so building the factory never creates any dependency. The parameter order
   * matches the field order, the create order, the newInstance order and the view model
   * constructor order.
   */
  public LogEntryListViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ListItemConverter> listItemConverterProvider,
      Provider<LogEntryBlockPager> logEntryBlockPagerProvider,
      Provider<StatsAreaViewModel> statsAreaViewModelProvider,
      Provider<LogEntryRepo> logEntryRepoProvider, Provider<StepRepo> stepRepoProvider,
      Provider<ScrollListUseCase> scrollListUseCaseProvider,
      Provider<ViewSyncStateMediator> viewSyncStateMediatorProvider,
      Provider<CardsProvider> cardsProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetTodayStatsUseCase> getTodayStatsProvider,
      Provider<ShouldRequestImprovementConsentUseCase> shouldRequestImprovementConsentProvider,
      Provider<LogEntryScrolledTrackingUseCase> trackLogEntryScrolledProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<DestinationArgsProvider<HomeFragment.Args>> argsProvider,
      Provider<HistoricalStatsRepository> historicalStatsRepositoryProvider,
      Provider<NfcScanner> nfcScannerProvider,
      Provider<SyncNfcPenDispatcher> syncNfcPenDispatcherProvider,
      Provider<NfcPenSyncCardStateProvider> nfcPenSyncCardStateProvider,
      Provider<RestoreCardUseCase> restoreCardUseCaseProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.listItemConverterProvider = listItemConverterProvider;
    this.logEntryBlockPagerProvider = logEntryBlockPagerProvider;
    this.statsAreaViewModelProvider = statsAreaViewModelProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.stepRepoProvider = stepRepoProvider;
    this.scrollListUseCaseProvider = scrollListUseCaseProvider;
    this.viewSyncStateMediatorProvider = viewSyncStateMediatorProvider;
    this.cardsProvider = cardsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getTodayStatsProvider = getTodayStatsProvider;
    this.shouldRequestImprovementConsentProvider = shouldRequestImprovementConsentProvider;
    this.trackLogEntryScrolledProvider = trackLogEntryScrolledProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.argsProvider = argsProvider;
    this.historicalStatsRepositoryProvider = historicalStatsRepositoryProvider;
    this.nfcScannerProvider = nfcScannerProvider;
    this.syncNfcPenDispatcherProvider = syncNfcPenDispatcherProvider;
    this.nfcPenSyncCardStateProvider = nfcPenSyncCardStateProvider;
    this.restoreCardUseCaseProvider = restoreCardUseCaseProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public LogEntryListViewModel get() {
    // Calls all 21 providers in parameter order on every call. If one throws, the call stops
    // before newInstance and no view model is built. A null from a provider passes through
    // unchanged to the constructor.
    return newInstance(viewModelScopeProvider.get(), listItemConverterProvider.get(), logEntryBlockPagerProvider.get(), statsAreaViewModelProvider.get(), logEntryRepoProvider.get(), stepRepoProvider.get(), scrollListUseCaseProvider.get(), viewSyncStateMediatorProvider.get(), cardsProvider.get(), dispatcherProvider.get(), getTodayStatsProvider.get(), shouldRequestImprovementConsentProvider.get(), trackLogEntryScrolledProvider.get(), syncCoordinatorProvider.get(), argsProvider.get(), historicalStatsRepositoryProvider.get(), nfcScannerProvider.get(), syncNfcPenDispatcherProvider.get(), nfcPenSyncCardStateProvider.get(), restoreCardUseCaseProvider.get(), therapyConfigurationProvider.get());
  }

  /**
   * Forwards to the constructor unchanged. Each call returns a new factory, unlike
   * ScrollListUseCase_Factory.create, which hands back one shared instance.
   */
  public static LogEntryListViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ListItemConverter> listItemConverterProvider,
      Provider<LogEntryBlockPager> logEntryBlockPagerProvider,
      Provider<StatsAreaViewModel> statsAreaViewModelProvider,
      Provider<LogEntryRepo> logEntryRepoProvider, Provider<StepRepo> stepRepoProvider,
      Provider<ScrollListUseCase> scrollListUseCaseProvider,
      Provider<ViewSyncStateMediator> viewSyncStateMediatorProvider,
      Provider<CardsProvider> cardsProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetTodayStatsUseCase> getTodayStatsProvider,
      Provider<ShouldRequestImprovementConsentUseCase> shouldRequestImprovementConsentProvider,
      Provider<LogEntryScrolledTrackingUseCase> trackLogEntryScrolledProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<DestinationArgsProvider<HomeFragment.Args>> argsProvider,
      Provider<HistoricalStatsRepository> historicalStatsRepositoryProvider,
      Provider<NfcScanner> nfcScannerProvider,
      Provider<SyncNfcPenDispatcher> syncNfcPenDispatcherProvider,
      Provider<NfcPenSyncCardStateProvider> nfcPenSyncCardStateProvider,
      Provider<RestoreCardUseCase> restoreCardUseCaseProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    return new LogEntryListViewModel_Factory(viewModelScopeProvider, listItemConverterProvider, logEntryBlockPagerProvider, statsAreaViewModelProvider, logEntryRepoProvider, stepRepoProvider, scrollListUseCaseProvider, viewSyncStateMediatorProvider, cardsProvider, dispatcherProvider, getTodayStatsProvider, shouldRequestImprovementConsentProvider, trackLogEntryScrolledProvider, syncCoordinatorProvider, argsProvider, historicalStatsRepositoryProvider, nfcScannerProvider, syncNfcPenDispatcherProvider, nfcPenSyncCardStateProvider, restoreCardUseCaseProvider, therapyConfigurationProvider);
  }

  /**
   * Builds the view model from already resolved dependencies and is the path that get itself uses.
   * The arguments reach the LogEntryListViewModel constructor in the same order, with no checks.
   */
  public static LogEntryListViewModel newInstance(ViewModelScope viewModelScope,
      ListItemConverter listItemConverter, LogEntryBlockPager logEntryBlockPager,
      StatsAreaViewModel statsAreaViewModel, LogEntryRepo logEntryRepo, StepRepo stepRepo,
      ScrollListUseCase scrollListUseCase, ViewSyncStateMediator viewSyncStateMediator,
      CardsProvider cardsProvider, DispatcherProvider dispatcherProvider,
      GetTodayStatsUseCase getTodayStatsUseCase,
      ShouldRequestImprovementConsentUseCase shouldRequestImprovementConsentUseCase,
      LogEntryScrolledTrackingUseCase logEntryScrolledTrackingUseCase,
      SyncCoordinator syncCoordinator,
      DestinationArgsProvider<HomeFragment.Args> argsProvider,
      HistoricalStatsRepository historicalStatsRepository, NfcScanner nfcScanner,
      SyncNfcPenDispatcher syncNfcPenDispatcher,
      NfcPenSyncCardStateProvider nfcPenSyncCardStateProvider,
      RestoreCardUseCase restoreCardUseCase,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    return new LogEntryListViewModel(viewModelScope, listItemConverter, logEntryBlockPager, statsAreaViewModel, logEntryRepo, stepRepo, scrollListUseCase, viewSyncStateMediator, cardsProvider, dispatcherProvider, getTodayStatsUseCase, shouldRequestImprovementConsentUseCase, logEntryScrolledTrackingUseCase, syncCoordinator, argsProvider, historicalStatsRepository, nfcScanner, syncNfcPenDispatcher, nfcPenSyncCardStateProvider, restoreCardUseCase, therapyConfigurationProvider);
  }
}
