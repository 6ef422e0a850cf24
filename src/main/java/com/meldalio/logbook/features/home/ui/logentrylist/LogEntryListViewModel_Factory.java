/*
 * Builds LogEntryListViewModel instances for Dagger from fifteen injected dependencies. The
 * constructor, or the static create with the same parameters, only stores one javax.inject
 * Provider per dependency, so nothing is resolved until get runs. Each get call asks every
 * provider for a value in a fixed order and passes the results to newInstance, which calls the
 * view-model constructor, so every call yields a new view model. Callers that already hold the
 * resolved objects can call newInstance directly and skip the providers.
 */
package com.meldalio.logbook.features.home.ui.logentrylist;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryBlockPager;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.features.home.businesslogic.scrolling.ViewSyncMediator;
import com.meldalio.logbook.features.home.ui.logentrylist.stats.StatsAreaViewModel;
import com.meldalio.logbook.features.home.ui.usecases.ImprovementConsentRejectedStore;
import com.meldalio.logbook.features.home.ui.usecases.ShouldRequestImprovementConsentUseCase;
import com.meldalio.logbook.features.home.ui.widgets.WidgetAreaViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEntryListViewModel_Factory implements Factory<LogEntryListViewModel> {
  /**
   * Providers are kept rather than resolved values, so each dependency is looked up again on every
   * get. Whether that gives a fresh or a shared object depends on how the binding is scoped, not
   * on this class.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<LogEntryListConverter> logEntryListConverterProvider;

  private final Provider<ConvertToSectionHeaderUseCase> convertToSectionHeaderProvider;

  private final Provider<WidgetAreaViewModel> widgetAreaViewModelProvider;

  private final Provider<LogEntryBlockPager> logEntryBlockPagerProvider;

  /**
   * StatsAreaViewModel_Factory is a Factory<StatsAreaViewModel>, and Dagger's Factory is a
   * Provider, so that factory fits this slot.
   */
  private final Provider<StatsAreaViewModel> statsAreaViewModelProvider;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<ScrollListUseCase> scrollListUseCaseProvider;

  private final Provider<ViewSyncMediator> viewSyncMediatorProvider;

  /**
   * This field holds a Provider of DispatcherProvider. Calling get on it returns the
   * DispatcherProvider itself, which the view model receives as its dispatcher argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ImprovementConsentRejectedStore> rejectImprovementConsentStoreProvider;

  private final Provider<ShouldRequestImprovementConsentUseCase> shouldRequestImprovementConsentProvider;

  private final Provider<LogEntryScrolledTrackingUseCase> trackLogEntryScrolledProvider;

  /**
   * This follows the same pattern: the field is a Provider whose get returns a
   * TherapyConfigurationProvider.
   */
  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public LogEntryListViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<LogEntryListConverter> logEntryListConverterProvider,
      Provider<ConvertToSectionHeaderUseCase> convertToSectionHeaderProvider,
      Provider<WidgetAreaViewModel> widgetAreaViewModelProvider,
      Provider<LogEntryBlockPager> logEntryBlockPagerProvider,
      Provider<StatsAreaViewModel> statsAreaViewModelProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<ScrollListUseCase> scrollListUseCaseProvider,
      Provider<ViewSyncMediator> viewSyncMediatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ImprovementConsentRejectedStore> rejectImprovementConsentStoreProvider,
      Provider<ShouldRequestImprovementConsentUseCase> shouldRequestImprovementConsentProvider,
      Provider<LogEntryScrolledTrackingUseCase> trackLogEntryScrolledProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    // These lines only assign. Because the fields are final, a factory stays bound to one set of
    // providers for its whole life.
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.logEntryListConverterProvider = logEntryListConverterProvider;
    this.convertToSectionHeaderProvider = convertToSectionHeaderProvider;
    this.widgetAreaViewModelProvider = widgetAreaViewModelProvider;
    this.logEntryBlockPagerProvider = logEntryBlockPagerProvider;
    this.statsAreaViewModelProvider = statsAreaViewModelProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.scrollListUseCaseProvider = scrollListUseCaseProvider;
    this.viewSyncMediatorProvider = viewSyncMediatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.rejectImprovementConsentStoreProvider = rejectImprovementConsentStoreProvider;
    this.shouldRequestImprovementConsentProvider = shouldRequestImprovementConsentProvider;
    this.trackLogEntryScrolledProvider = trackLogEntryScrolledProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public LogEntryListViewModel get() {
    // The providers are read in the same order as newInstance's parameters, and that order must
    // match the LogEntryListViewModel constructor. Adding or moving a dependency means changing
    // the fields, both parameter lists, this call and newInstance together. Nothing here checks
    // for null, so whatever a provider returns is passed on as is.
    return newInstance(viewModelScopeProvider.get(), logEntryListConverterProvider.get(), convertToSectionHeaderProvider.get(), widgetAreaViewModelProvider.get(), logEntryBlockPagerProvider.get(), statsAreaViewModelProvider.get(), logEntryRepoProvider.get(), scrollListUseCaseProvider.get(), viewSyncMediatorProvider.get(), dispatcherProvider.get(), rejectImprovementConsentStoreProvider.get(), shouldRequestImprovementConsentProvider.get(), trackLogEntryScrolledProvider.get(), therapyConfigurationProvider.get(), syncCoordinatorProvider.get());
  }

  /**
   * This is the static equivalent of the constructor. It takes the providers in the same order and
   * returns a new factory on each call rather than a shared one.
   */
  public static LogEntryListViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<LogEntryListConverter> logEntryListConverterProvider,
      Provider<ConvertToSectionHeaderUseCase> convertToSectionHeaderProvider,
      Provider<WidgetAreaViewModel> widgetAreaViewModelProvider,
      Provider<LogEntryBlockPager> logEntryBlockPagerProvider,
      Provider<StatsAreaViewModel> statsAreaViewModelProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<ScrollListUseCase> scrollListUseCaseProvider,
      Provider<ViewSyncMediator> viewSyncMediatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ImprovementConsentRejectedStore> rejectImprovementConsentStoreProvider,
      Provider<ShouldRequestImprovementConsentUseCase> shouldRequestImprovementConsentProvider,
      Provider<LogEntryScrolledTrackingUseCase> trackLogEntryScrolledProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new LogEntryListViewModel_Factory(viewModelScopeProvider, logEntryListConverterProvider, convertToSectionHeaderProvider, widgetAreaViewModelProvider, logEntryBlockPagerProvider, statsAreaViewModelProvider, logEntryRepoProvider, scrollListUseCaseProvider, viewSyncMediatorProvider, dispatcherProvider, rejectImprovementConsentStoreProvider, shouldRequestImprovementConsentProvider, trackLogEntryScrolledProvider, therapyConfigurationProvider, syncCoordinatorProvider);
  }

  /**
   * Builds the view model straight from resolved objects without touching any provider. Because
   * get delegates here, both paths build the view model the same way.
   */
  public static LogEntryListViewModel newInstance(ViewModelScope viewModelScope,
      LogEntryListConverter logEntryListConverter,
      ConvertToSectionHeaderUseCase convertToSectionHeaderUseCase,
      WidgetAreaViewModel widgetAreaViewModel, LogEntryBlockPager logEntryBlockPager,
      StatsAreaViewModel statsAreaViewModel, LogEntryRepo logEntryRepo,
      ScrollListUseCase scrollListUseCase, ViewSyncMediator viewSyncMediator,
      DispatcherProvider dispatcher, ImprovementConsentRejectedStore rejectImprovementConsentStore,
      ShouldRequestImprovementConsentUseCase shouldRequestImprovementConsentUseCase,
      LogEntryScrolledTrackingUseCase logEntryScrolledTrackingUseCase,
      TherapyConfigurationProvider therapyConfigurationProvider, SyncCoordinator syncCoordinator) {
    return new LogEntryListViewModel(viewModelScope, logEntryListConverter, convertToSectionHeaderUseCase, widgetAreaViewModel, logEntryBlockPager, statsAreaViewModel, logEntryRepo, scrollListUseCase, viewSyncMediator, dispatcher, rejectImprovementConsentStore, shouldRequestImprovementConsentUseCase, logEntryScrolledTrackingUseCase, therapyConfigurationProvider, syncCoordinator);
  }
}
