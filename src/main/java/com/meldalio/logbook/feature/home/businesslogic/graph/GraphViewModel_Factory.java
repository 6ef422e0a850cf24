/*
 * Builds GraphViewModel instances for Dagger from thirteen providers. create keeps the providers;
 * each get resolves all of them in field order and passes the values to newInstance, which runs
 * the constructor, so every get yields a separate view model. The GraphDataLoader it receives
 * comes through a provider like the others, so how that loader is built is decided outside this
 * class. newInstance accepts plain values for callers that hold the dependencies already.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.integration.graph.core.CgmGraphIntegrator;
import com.meldalio.logbook.common.cgm.api.devicestore.CurrentPairedCgmProvider;
import com.meldalio.logbook.common.graph.limitlines.LimitLineProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.ProvideGraphIndicatorAndPastValueUseCase;
import com.meldalio.logbook.feature.home.businesslogic.pulltorefresh.PullToRefreshEventObserver;
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEventEmitter;
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateMediator;
import com.meldalio.logbook.feature.home.businesslogic.usecase.IsCompactBasedOnGraphScrollUseCase;
import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GraphViewModel_Factory implements Factory<GraphViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * Yields a LimitLineProvider object itself, not limit lines; the same naming pattern applies to
   * therapyConfigurationProvider and currentPairedCgmProvider.
   */
  private final Provider<LimitLineProvider> limitLineProvider;

  private final Provider<GraphDataLoader> graphDataLoaderProvider;

  /**
   * The field name omits the past-value part, but the type is
   * ProvideGraphIndicatorAndPastValueUseCase, passed fourth to the constructor.
   */
  private final Provider<ProvideGraphIndicatorAndPastValueUseCase> provideGraphIndicatorProvider;

  /**
   * get returns the DispatcherProvider object, not a dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ViewSyncStateMediator> viewSyncStateMediatorProvider;

  /**
   * Despite ending in ViewStateProvider, this field yields a CgmStatusViewEventEmitter, which
   * reaches the constructor as its seventh argument.
   */
  private final Provider<CgmStatusViewEventEmitter> cgmStatusViewStateProvider;

  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  private final Provider<CgmGraphIntegrator> cgmGraphIntegratorProvider;

  private final Provider<CurrentPairedCgmProvider> currentPairedCgmProvider;

  private final Provider<PullToRefreshEventObserver> pullToRefreshEventObserverProvider;

  /**
   * Supplies the IsCompactBasedOnGraphScrollUseCase, the twelfth constructor argument, placed just
   * before the PixelConverter.
   */
  private final Provider<IsCompactBasedOnGraphScrollUseCase> isCompactBasedOnGraphScrollUseCaseProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  private GraphViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<LimitLineProvider> limitLineProvider,
      Provider<GraphDataLoader> graphDataLoaderProvider,
      Provider<ProvideGraphIndicatorAndPastValueUseCase> provideGraphIndicatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ViewSyncStateMediator> viewSyncStateMediatorProvider,
      Provider<CgmStatusViewEventEmitter> cgmStatusViewStateProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<CgmGraphIntegrator> cgmGraphIntegratorProvider,
      Provider<CurrentPairedCgmProvider> currentPairedCgmProvider,
      Provider<PullToRefreshEventObserver> pullToRefreshEventObserverProvider,
      Provider<IsCompactBasedOnGraphScrollUseCase> isCompactBasedOnGraphScrollUseCaseProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.limitLineProvider = limitLineProvider;
    this.graphDataLoaderProvider = graphDataLoaderProvider;
    this.provideGraphIndicatorProvider = provideGraphIndicatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.viewSyncStateMediatorProvider = viewSyncStateMediatorProvider;
    this.cgmStatusViewStateProvider = cgmStatusViewStateProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.cgmGraphIntegratorProvider = cgmGraphIntegratorProvider;
    this.currentPairedCgmProvider = currentPairedCgmProvider;
    this.pullToRefreshEventObserverProvider = pullToRefreshEventObserverProvider;
    this.isCompactBasedOnGraphScrollUseCaseProvider = isCompactBasedOnGraphScrollUseCaseProvider;
    this.pixelConverterProvider = pixelConverterProvider;
  }

  @Override
  public GraphViewModel get() {
    // Left-to-right evaluation resolves viewModelScopeProvider first and pixelConverterProvider
    // last; if any get throws, the remaining providers are skipped and no GraphViewModel is
    // created. With thirteen resolutions per call, any provider that builds its value anew adds
    // that cost to every view model creation.
    return newInstance(viewModelScopeProvider.get(), limitLineProvider.get(), graphDataLoaderProvider.get(), provideGraphIndicatorProvider.get(), dispatcherProvider.get(), viewSyncStateMediatorProvider.get(), cgmStatusViewStateProvider.get(), therapyConfigurationProvider.get(), cgmGraphIntegratorProvider.get(), currentPairedCgmProvider.get(), pullToRefreshEventObserverProvider.get(), isCompactBasedOnGraphScrollUseCaseProvider.get(), pixelConverterProvider.get());
  }

  /**
   * Only route to a factory since the constructor is private; it stores the thirteen providers
   * without calling them, so no dependency is created until get.
   */
  public static GraphViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<LimitLineProvider> limitLineProvider,
      Provider<GraphDataLoader> graphDataLoaderProvider,
      Provider<ProvideGraphIndicatorAndPastValueUseCase> provideGraphIndicatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ViewSyncStateMediator> viewSyncStateMediatorProvider,
      Provider<CgmStatusViewEventEmitter> cgmStatusViewStateProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<CgmGraphIntegrator> cgmGraphIntegratorProvider,
      Provider<CurrentPairedCgmProvider> currentPairedCgmProvider,
      Provider<PullToRefreshEventObserver> pullToRefreshEventObserverProvider,
      Provider<IsCompactBasedOnGraphScrollUseCase> isCompactBasedOnGraphScrollUseCaseProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    return new GraphViewModel_Factory(viewModelScopeProvider, limitLineProvider, graphDataLoaderProvider, provideGraphIndicatorProvider, dispatcherProvider, viewSyncStateMediatorProvider, cgmStatusViewStateProvider, therapyConfigurationProvider, cgmGraphIntegratorProvider, currentPairedCgmProvider, pullToRefreshEventObserverProvider, isCompactBasedOnGraphScrollUseCaseProvider, pixelConverterProvider);
  }

  /**
   * Parameter order mirrors the GraphViewModel constructor exactly; a dependency added there must
   * be added in the same position here, in get, in create, in the private constructor and as a
   * field.
   */
  public static GraphViewModel newInstance(ViewModelScope viewModelScope,
      LimitLineProvider limitLineProvider, GraphDataLoader graphDataLoader,
      ProvideGraphIndicatorAndPastValueUseCase provideGraphIndicatorAndPastValueUseCase,
      DispatcherProvider dispatcherProvider, ViewSyncStateMediator viewSyncStateMediator,
      CgmStatusViewEventEmitter cgmStatusViewEventEmitter,
      TherapyConfigurationProvider therapyConfigurationProvider,
      CgmGraphIntegrator cgmGraphIntegrator, CurrentPairedCgmProvider currentPairedCgmProvider,
      PullToRefreshEventObserver pullToRefreshEventObserver,
      IsCompactBasedOnGraphScrollUseCase isCompactBasedOnGraphScrollUseCase,
      PixelConverter pixelConverter) {
    // Values pass straight through with no checks, so a null from any provider reaches the
    // constructor unchanged.
    return new GraphViewModel(viewModelScope, limitLineProvider, graphDataLoader, provideGraphIndicatorAndPastValueUseCase, dispatcherProvider, viewSyncStateMediator, cgmStatusViewEventEmitter, therapyConfigurationProvider, cgmGraphIntegrator, currentPairedCgmProvider, pullToRefreshEventObserver, isCompactBasedOnGraphScrollUseCase, pixelConverter);
  }
}
