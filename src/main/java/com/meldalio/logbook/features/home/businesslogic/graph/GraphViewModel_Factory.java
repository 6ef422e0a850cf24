/*
 * Assembles a GraphViewModel from thirteen dependencies. These include the loader, the two
 * reducers and the use cases whose factories appear alongside it. The rest are a view-model scope,
 * a DispatcherProvider, therapy configuration, data connections, a connection navigator and a view
 * sync mediator. The constructor stores one provider per dependency, get resolves all thirteen in
 * a fixed order, and newInstance passes them by position to the GraphViewModel constructor.
 * Resolving the loader or reducer providers may in turn run their own factories, so building one
 * view model can build a chain of objects.
 */
package com.meldalio.logbook.features.home.businesslogic.graph;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator;
import com.meldalio.logbook.common.legacy.dataconnections.ConnectionsProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.features.home.businesslogic.graph.curve.GetCgmCurveStyleUseCase;
import com.meldalio.logbook.features.home.businesslogic.graph.indicator.GetCgmIndicatorUseCase;
import com.meldalio.logbook.features.home.businesslogic.graph.limitlines.BloodGlucoseLimitLinesProvider;
import com.meldalio.logbook.features.home.businesslogic.graph.limitlines.ProvideVisibleHourLinesUseCase;
import com.meldalio.logbook.features.home.businesslogic.scrolling.ViewSyncMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GraphViewModel_Factory implements Factory<GraphViewModel> {
  // The scope is held as a provider like the rest, so it is only obtained when get runs, not when
  // the factory is wired.
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<GraphDataLoader> graphDataLoaderProvider;

  // This use case and the hour-lines one below are also inputs of GraphScrollingReducer. The view
  // model receives them through these providers in addition to whatever the reducer holds.
  private final Provider<GetCgmIndicatorUseCase> getCgmIndicatorProvider;

  private final Provider<BloodGlucoseLimitLinesProvider> provideBloodGlucoseLimitLinesProvider;

  private final Provider<ProvideVisibleHourLinesUseCase> provideVisibleHourLinesProvider;

  // This is a provider of a DispatcherProvider. get calls get on it once to obtain the
  // DispatcherProvider handed to the view model as the sixth argument.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GraphScrollingReducer> graphScrollingReducerProvider;

  private final Provider<GetCgmCurveStyleUseCase> getCgmCurveStyleProvider;

  private final Provider<GraphCgmConnectionStateReducer> graphCgmConnectionStateReducerProvider;

  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  private final Provider<ConnectionsProvider> connectionsProvider;

  private final Provider<ConnectionNavigator> connectionNavigatorProvider;

  private final Provider<ViewSyncMediator> viewSyncMediatorProvider;

  // The constructor, create, get and newInstance all use the same thirteen-slot order. Keeping the
  // four in step is what ties each provider to the right constructor argument.
  public GraphViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<GraphDataLoader> graphDataLoaderProvider,
      Provider<GetCgmIndicatorUseCase> getCgmIndicatorProvider,
      Provider<BloodGlucoseLimitLinesProvider> provideBloodGlucoseLimitLinesProvider,
      Provider<ProvideVisibleHourLinesUseCase> provideVisibleHourLinesProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GraphScrollingReducer> graphScrollingReducerProvider,
      Provider<GetCgmCurveStyleUseCase> getCgmCurveStyleProvider,
      Provider<GraphCgmConnectionStateReducer> graphCgmConnectionStateReducerProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<ConnectionsProvider> connectionsProvider,
      Provider<ConnectionNavigator> connectionNavigatorProvider,
      Provider<ViewSyncMediator> viewSyncMediatorProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.graphDataLoaderProvider = graphDataLoaderProvider;
    this.getCgmIndicatorProvider = getCgmIndicatorProvider;
    this.provideBloodGlucoseLimitLinesProvider = provideBloodGlucoseLimitLinesProvider;
    this.provideVisibleHourLinesProvider = provideVisibleHourLinesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.graphScrollingReducerProvider = graphScrollingReducerProvider;
    this.getCgmCurveStyleProvider = getCgmCurveStyleProvider;
    this.graphCgmConnectionStateReducerProvider = graphCgmConnectionStateReducerProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.connectionsProvider = connectionsProvider;
    this.connectionNavigatorProvider = connectionNavigatorProvider;
    this.viewSyncMediatorProvider = viewSyncMediatorProvider;
  }

  // Every call fetches from all thirteen providers, from viewModelScopeProvider through
  // viewSyncMediatorProvider, and returns a new GraphViewModel that this factory keeps no
  // reference to. An exception from any provider stops construction, and values already fetched
  // from earlier providers are dropped.
  @Override
  public GraphViewModel get() {
    return newInstance(viewModelScopeProvider.get(), graphDataLoaderProvider.get(), getCgmIndicatorProvider.get(), provideBloodGlucoseLimitLinesProvider.get(), provideVisibleHourLinesProvider.get(), dispatcherProvider.get(), graphScrollingReducerProvider.get(), getCgmCurveStyleProvider.get(), graphCgmConnectionStateReducerProvider.get(), therapyConfigurationProvider.get(), connectionsProvider.get(), connectionNavigatorProvider.get(), viewSyncMediatorProvider.get());
  }

  // This static entry point is equivalent to the constructor and adds no caching or validation.
  public static GraphViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<GraphDataLoader> graphDataLoaderProvider,
      Provider<GetCgmIndicatorUseCase> getCgmIndicatorProvider,
      Provider<BloodGlucoseLimitLinesProvider> provideBloodGlucoseLimitLinesProvider,
      Provider<ProvideVisibleHourLinesUseCase> provideVisibleHourLinesProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GraphScrollingReducer> graphScrollingReducerProvider,
      Provider<GetCgmCurveStyleUseCase> getCgmCurveStyleProvider,
      Provider<GraphCgmConnectionStateReducer> graphCgmConnectionStateReducerProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<ConnectionsProvider> connectionsProvider,
      Provider<ConnectionNavigator> connectionNavigatorProvider,
      Provider<ViewSyncMediator> viewSyncMediatorProvider) {
    return new GraphViewModel_Factory(viewModelScopeProvider, graphDataLoaderProvider, getCgmIndicatorProvider, provideBloodGlucoseLimitLinesProvider, provideVisibleHourLinesProvider, dispatcherProvider, graphScrollingReducerProvider, getCgmCurveStyleProvider, graphCgmConnectionStateReducerProvider, therapyConfigurationProvider, connectionsProvider, connectionNavigatorProvider, viewSyncMediatorProvider);
  }

  // All thirteen parameter types are distinct, so swapping two arguments in this call would be
  // rejected at compile time unless one type is assignable to the other.
  public static GraphViewModel newInstance(ViewModelScope viewModelScope,
      GraphDataLoader graphDataLoader, GetCgmIndicatorUseCase getCgmIndicator,
      BloodGlucoseLimitLinesProvider provideBloodGlucoseLimitLines,
      ProvideVisibleHourLinesUseCase provideVisibleHourLines, DispatcherProvider dispatcherProvider,
      GraphScrollingReducer graphScrollingReducer, GetCgmCurveStyleUseCase getCgmCurveStyle,
      GraphCgmConnectionStateReducer graphCgmConnectionStateReducer,
      TherapyConfigurationProvider therapyConfigurationProvider,
      ConnectionsProvider connectionsProvider, ConnectionNavigator connectionNavigator,
      ViewSyncMediator viewSyncMediator) {
    return new GraphViewModel(viewModelScope, graphDataLoader, getCgmIndicator, provideBloodGlucoseLimitLines, provideVisibleHourLines, dispatcherProvider, graphScrollingReducer, getCgmCurveStyle, graphCgmConnectionStateReducer, therapyConfigurationProvider, connectionsProvider, connectionNavigator, viewSyncMediator);
  }
}
