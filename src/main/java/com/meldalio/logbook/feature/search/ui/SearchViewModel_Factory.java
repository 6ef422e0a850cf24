package com.meldalio.logbook.feature.search.ui;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.feature.search.data.graph.EntryGraphDataLoader;
import com.meldalio.logbook.feature.search.domain.SearchUseCase;
import com.meldalio.logbook.ui.component.logentrylist.converter.ReadonlyEntryListItemConverter;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a SearchViewModel from twenty-two g_2 fields, one for each SearchViewModel constructor
 * argument. Nothing is cached. Each get() reads every field again and constructs a new view model,
 * so two calls never return the same instance.
 */
public final class SearchViewModel_Factory implements d_2 {
  /**
   * Fields hold g_2 values unresolved and none is read before get(). A dependency that cannot be
   * produced therefore fails when a view model is requested, not when the factory is created.
   */
  private final g_2<ViewModelScope> viewModelScopeProvider;

  private final g_2<SearchUseCase.ObserveActiveFilterOptions>
          observeActiveFilterOptionsProvider;

  private final g_2<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider;

  private final g_2<SearchUseCase.AddFilterOption> addFilterOptionProvider;

  private final g_2<SearchUseCase.ResetFilterOption> resetFilterOptionProvider;

  private final g_2<DestinationArgsProvider<SearchFragment.Args>> argsProvider;

  private final g_2<SearchUseCase.ObserveLogEntryList> observeLogEntryListProvider;

  private final g_2<SearchUseCase.RefreshList> refreshLogEntryListProvider;

  private final g_2<SearchUseCase.LoadNextPage> loadNextPageProvider;

  private final g_2<SearchUseCase.RetrySearch> retrySearchProvider;

  private final g_2<ReadonlyEntryListItemConverter> readonlyEntryListItemConverterProvider;

  private final g_2<SearchUseCase.ObserveHasReachedEnd> observeHasReachedEndProvider;

  private final g_2<SearchUseCase.ObserveLoadedPageReachedEnd>
          observeLoadedPageReachedEndProvider;

  private final g_2<SearchUseCase.UpdateVisibleTimeRange> updateVisibleTimeRangeProvider;

  private final g_2<ProStore> proStoreProvider;

  private final g_2<DispatcherProvider> dispatcherProvider;

  private final g_2<ConnectivityStateProvider> connectivityStateProvider;

  private final g_2<DawnDataSourceSelection> dawnDataSourceSelectionProvider;

  private final g_2<EnabledFeatureProvider> enabledFeatureProvider;

  private final g_2<ResourceProvider> resourceProvider;

  private final g_2<EntryGraphDataLoader> entryGraphDataLoaderProvider;

  private final g_2<TherapyConfigurationProvider> therapyConfigurationProvider;

  /**
   * Private, so instances come only through create(). The parameter order is the same here, in
   * create(), in newInstance() and in get(). Adding, removing or reordering a dependency means
   * changing all four together, along with the SearchViewModel constructor.
   */
  private SearchViewModel_Factory(
          g_2<ViewModelScope> viewModelScopeProvider,
          g_2<SearchUseCase.ObserveActiveFilterOptions>
                  observeActiveFilterOptionsProvider,
          g_2<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider,
          g_2<SearchUseCase.AddFilterOption> addFilterOptionProvider,
          g_2<SearchUseCase.ResetFilterOption> resetFilterOptionProvider,
          g_2<DestinationArgsProvider<SearchFragment.Args>> argsProvider,
          g_2<SearchUseCase.ObserveLogEntryList> observeLogEntryListProvider,
          g_2<SearchUseCase.RefreshList> refreshLogEntryListProvider,
          g_2<SearchUseCase.LoadNextPage> loadNextPageProvider,
          g_2<SearchUseCase.RetrySearch> retrySearchProvider,
          g_2<ReadonlyEntryListItemConverter>
                  readonlyEntryListItemConverterProvider,
          g_2<SearchUseCase.ObserveHasReachedEnd> observeHasReachedEndProvider,
          g_2<SearchUseCase.ObserveLoadedPageReachedEnd>
                  observeLoadedPageReachedEndProvider,
          g_2<SearchUseCase.UpdateVisibleTimeRange> updateVisibleTimeRangeProvider,
          g_2<ProStore> proStoreProvider,
          g_2<DispatcherProvider> dispatcherProvider,
          g_2<ConnectivityStateProvider> connectivityStateProvider,
          g_2<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
          g_2<EnabledFeatureProvider> enabledFeatureProvider,
          g_2<ResourceProvider> resourceProvider,
          g_2<EntryGraphDataLoader> entryGraphDataLoaderProvider,
          g_2<TherapyConfigurationProvider> therapyConfigurationProvider) {
    // Values are stored as given, with no null check. A null field fails later, with a
    // NullPointerException inside get().
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.observeActiveFilterOptionsProvider = observeActiveFilterOptionsProvider;
    this.removeFilterOptionProvider = removeFilterOptionProvider;
    this.addFilterOptionProvider = addFilterOptionProvider;
    this.resetFilterOptionProvider = resetFilterOptionProvider;
    this.argsProvider = argsProvider;
    this.observeLogEntryListProvider = observeLogEntryListProvider;
    this.refreshLogEntryListProvider = refreshLogEntryListProvider;
    this.loadNextPageProvider = loadNextPageProvider;
    this.retrySearchProvider = retrySearchProvider;
    this.readonlyEntryListItemConverterProvider = readonlyEntryListItemConverterProvider;
    this.observeHasReachedEndProvider = observeHasReachedEndProvider;
    this.observeLoadedPageReachedEndProvider = observeLoadedPageReachedEndProvider;
    this.updateVisibleTimeRangeProvider = updateVisibleTimeRangeProvider;
    this.proStoreProvider = proStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.resourceProvider = resourceProvider;
    this.entryGraphDataLoaderProvider = entryGraphDataLoaderProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  /**
   * Passes every argument through unchanged and in the same position. No validation or wrapping
   * happens here.
   */
  public static SearchViewModel_Factory create(
          g_2<ViewModelScope> viewModelScopeProvider,
          g_2<SearchUseCase.ObserveActiveFilterOptions>
                  observeActiveFilterOptionsProvider,
          g_2<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider,
          g_2<SearchUseCase.AddFilterOption> addFilterOptionProvider,
          g_2<SearchUseCase.ResetFilterOption> resetFilterOptionProvider,
          g_2<DestinationArgsProvider<SearchFragment.Args>> argsProvider,
          g_2<SearchUseCase.ObserveLogEntryList> observeLogEntryListProvider,
          g_2<SearchUseCase.RefreshList> refreshLogEntryListProvider,
          g_2<SearchUseCase.LoadNextPage> loadNextPageProvider,
          g_2<SearchUseCase.RetrySearch> retrySearchProvider,
          g_2<ReadonlyEntryListItemConverter>
                  readonlyEntryListItemConverterProvider,
          g_2<SearchUseCase.ObserveHasReachedEnd> observeHasReachedEndProvider,
          g_2<SearchUseCase.ObserveLoadedPageReachedEnd>
                  observeLoadedPageReachedEndProvider,
          g_2<SearchUseCase.UpdateVisibleTimeRange> updateVisibleTimeRangeProvider,
          g_2<ProStore> proStoreProvider,
          g_2<DispatcherProvider> dispatcherProvider,
          g_2<ConnectivityStateProvider> connectivityStateProvider,
          g_2<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
          g_2<EnabledFeatureProvider> enabledFeatureProvider,
          g_2<ResourceProvider> resourceProvider,
          g_2<EntryGraphDataLoader> entryGraphDataLoaderProvider,
          g_2<TherapyConfigurationProvider> therapyConfigurationProvider) {
    return new SearchViewModel_Factory(
            viewModelScopeProvider,
            observeActiveFilterOptionsProvider,
            removeFilterOptionProvider,
            addFilterOptionProvider,
            resetFilterOptionProvider,
            argsProvider,
            observeLogEntryListProvider,
            refreshLogEntryListProvider,
            loadNextPageProvider,
            retrySearchProvider,
            readonlyEntryListItemConverterProvider,
            observeHasReachedEndProvider,
            observeLoadedPageReachedEndProvider,
            updateVisibleTimeRangeProvider,
            proStoreProvider,
            dispatcherProvider,
            connectivityStateProvider,
            dawnDataSourceSelectionProvider,
            enabledFeatureProvider,
            resourceProvider,
            entryGraphDataLoaderProvider,
            therapyConfigurationProvider);
  }

  /**
   * Constructs from already resolved values and never touches the g_2 fields, so it can be called
   * without a factory instance. Arguments reach SearchViewModel in the order received.
   */
  public static SearchViewModel newInstance(
          ViewModelScope viewModelScope,
          SearchUseCase.ObserveActiveFilterOptions observeActiveFilterOptions,
          SearchUseCase.RemoveFilterOption removeFilterOption,
          SearchUseCase.AddFilterOption addFilterOption,
          SearchUseCase.ResetFilterOption resetFilterOption,
          DestinationArgsProvider<SearchFragment.Args> argsProvider,
          SearchUseCase.ObserveLogEntryList observeLogEntryList,
          SearchUseCase.RefreshList refreshLogEntryList,
          SearchUseCase.LoadNextPage loadNextPage,
          SearchUseCase.RetrySearch retrySearch,
          ReadonlyEntryListItemConverter readonlyEntryListItemConverter,
          SearchUseCase.ObserveHasReachedEnd observeHasReachedEnd,
          SearchUseCase.ObserveLoadedPageReachedEnd observeLoadedPageReachedEnd,
          SearchUseCase.UpdateVisibleTimeRange updateVisibleTimeRange,
          ProStore proStore,
          DispatcherProvider dispatcherProvider,
          ConnectivityStateProvider connectivityStateProvider,
          DawnDataSourceSelection dawnDataSourceSelection,
          EnabledFeatureProvider enabledFeatureProvider,
          ResourceProvider resourceProvider,
          EntryGraphDataLoader entryGraphDataLoader,
          TherapyConfigurationProvider therapyConfigurationProvider) {
    return new SearchViewModel(
            viewModelScope,
            observeActiveFilterOptions,
            removeFilterOption,
            addFilterOption,
            resetFilterOption,
            argsProvider,
            observeLogEntryList,
            refreshLogEntryList,
            loadNextPage,
            retrySearch,
            readonlyEntryListItemConverter,
            observeHasReachedEnd,
            observeLoadedPageReachedEnd,
            updateVisibleTimeRange,
            proStore,
            dispatcherProvider,
            connectivityStateProvider,
            dawnDataSourceSelection,
            enabledFeatureProvider,
            resourceProvider,
            entryGraphDataLoader,
            therapyConfigurationProvider);
  }

  /**
   * Each call returns a new SearchViewModel. A caller that needs one shared instance must keep the
   * result itself.
   */
  @Override
  public SearchViewModel get() {
    // Fields are read left to right in constructor order. If any get() throws, the remaining
    // fields are not read and no view model is built.
    return newInstance(
            viewModelScopeProvider.get(),
            observeActiveFilterOptionsProvider.get(),
            removeFilterOptionProvider.get(),
            addFilterOptionProvider.get(),
            resetFilterOptionProvider.get(),
            argsProvider.get(),
            observeLogEntryListProvider.get(),
            refreshLogEntryListProvider.get(),
            loadNextPageProvider.get(),
            retrySearchProvider.get(),
            readonlyEntryListItemConverterProvider.get(),
            observeHasReachedEndProvider.get(),
            observeLoadedPageReachedEndProvider.get(),
            updateVisibleTimeRangeProvider.get(),
            proStoreProvider.get(),
            dispatcherProvider.get(),
            connectivityStateProvider.get(),
            dawnDataSourceSelectionProvider.get(),
            enabledFeatureProvider.get(),
            resourceProvider.get(),
            entryGraphDataLoaderProvider.get(),
            therapyConfigurationProvider.get());
  }
}
