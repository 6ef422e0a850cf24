/*
 * Wires SearchViewModel into dagger through the Factory interface, as a thin layer between the
 * dependency graph and the view model constructor. create takes one Provider per dependency and
 * stores them; get later resolves every Provider and hands the results to newInstance, which alone
 * calls the SearchViewModel constructor. newInstance is static, so a view model can also be built
 * from ready values without any Provider. All five lists of dependencies, in the fields,
 * constructor, create, newInstance and get, follow one order, since values move between them by
 * position only.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a SearchViewModel from twenty-two Provider fields, one for each SearchViewModel constructor
 * argument. Nothing is cached. Each get() reads every field again and constructs a new view model,
 * so two calls never return the same instance.
 */
public final class SearchViewModel_Factory implements Factory {
  /**
   * Fields hold Provider values unresolved and none is read before get(). A dependency that cannot be
   * produced therefore fails when a view model is requested, not when the factory is created.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * Fields carry the same names as the matching create and newInstance parameters, and their
   * declaration order is the order in which get passes values on.
   */
  private final Provider<SearchUseCase.ObserveActiveFilterOptions>
          observeActiveFilterOptionsProvider;

  /**
   * RemoveFilterOption, AddFilterOption and ResetFilterOption are three separate use case types,
   * resolved and passed in this order right after ObserveActiveFilterOptions.
   */
  private final Provider<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider;

  private final Provider<SearchUseCase.AddFilterOption> addFilterOptionProvider;

  private final Provider<SearchUseCase.ResetFilterOption> resetFilterOptionProvider;

  /**
   * A Provider of a provider: its get() yields the DestinationArgsProvider for
   * SearchFragment.Args, so this factory never reads the Args values themselves.
   */
  private final Provider<DestinationArgsProvider<SearchFragment.Args>> argsProvider;

  private final Provider<SearchUseCase.ObserveLogEntryList> observeLogEntryListProvider;

  /**
   * Named refreshLogEntryList while its type is SearchUseCase.RefreshList; nothing relies on the
   * name, since values move by position.
   */
  private final Provider<SearchUseCase.RefreshList> refreshLogEntryListProvider;

  /**
   * LoadNextPage and RetrySearch are resolved on each get like the others; the factory itself
   * keeps no paging or retry state.
   */
  private final Provider<SearchUseCase.LoadNextPage> loadNextPageProvider;

  private final Provider<SearchUseCase.RetrySearch> retrySearchProvider;

  /**
   * ReadonlyEntryListItemConverter sits between the RetrySearch and ObserveHasReachedEnd use
   * cases, at position eleven.
   */
  private final Provider<ReadonlyEntryListItemConverter> readonlyEntryListItemConverterProvider;

  private final Provider<SearchUseCase.ObserveHasReachedEnd> observeHasReachedEndProvider;

  /**
   * ObserveHasReachedEnd and ObserveLoadedPageReachedEnd are distinct use case types, and each is
   * resolved and passed separately.
   */
  private final Provider<SearchUseCase.ObserveLoadedPageReachedEnd>
          observeLoadedPageReachedEndProvider;

  /**
   * UpdateVisibleTimeRange is the last of the SearchUseCase types, fourteenth in constructor
   * order.
   */
  private final Provider<SearchUseCase.UpdateVisibleTimeRange> updateVisibleTimeRangeProvider;

  /**
   * ProStore starts the run of non use case services, which fill positions fifteen through
   * twenty-two.
   */
  private final Provider<ProStore> proStoreProvider;

  /**
   * Holds a Provider of DispatcherProvider, so its get() returns the DispatcherProvider object the
   * view model receives; the same wrapping applies to the connectivity, enabled-feature, resource
   * and therapy configuration fields.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  /**
   * DawnDataSourceSelection and EnabledFeatureProvider are resolved anew on every get, so each
   * view model receives whatever their bindings supply at that call.
   */
  private final Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * EntryGraphDataLoader is passed through unchanged at position twenty-one.
   */
  private final Provider<EntryGraphDataLoader> entryGraphDataLoaderProvider;

  /**
   * Last field and last constructor argument; a new dependency has to take the same position in
   * the fields, constructor, create, newInstance and get alike.
   */
  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  /**
   * Private, so create is the only way to obtain a factory; it copies twenty-two references and
   * calls none of them.
   */
  private SearchViewModel_Factory(
          Provider<ViewModelScope> viewModelScopeProvider,
          Provider<SearchUseCase.ObserveActiveFilterOptions>
                  observeActiveFilterOptionsProvider,
          Provider<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider,
          Provider<SearchUseCase.AddFilterOption> addFilterOptionProvider,
          Provider<SearchUseCase.ResetFilterOption> resetFilterOptionProvider,
          Provider<DestinationArgsProvider<SearchFragment.Args>> argsProvider,
          Provider<SearchUseCase.ObserveLogEntryList> observeLogEntryListProvider,
          Provider<SearchUseCase.RefreshList> refreshLogEntryListProvider,
          Provider<SearchUseCase.LoadNextPage> loadNextPageProvider,
          Provider<SearchUseCase.RetrySearch> retrySearchProvider,
          Provider<ReadonlyEntryListItemConverter>
                  readonlyEntryListItemConverterProvider,
          Provider<SearchUseCase.ObserveHasReachedEnd> observeHasReachedEndProvider,
          Provider<SearchUseCase.ObserveLoadedPageReachedEnd>
                  observeLoadedPageReachedEndProvider,
          Provider<SearchUseCase.UpdateVisibleTimeRange> updateVisibleTimeRangeProvider,
          Provider<ProStore> proStoreProvider,
          Provider<DispatcherProvider> dispatcherProvider,
          Provider<ConnectivityStateProvider> connectivityStateProvider,
          Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
          Provider<EnabledFeatureProvider> enabledFeatureProvider,
          Provider<ResourceProvider> resourceProvider,
          Provider<EntryGraphDataLoader> entryGraphDataLoaderProvider,
          Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    // Stores each Provider without a null check; a null one only fails, with NullPointerException,
    // when get dereferences it.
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
   * Static entry point that forwards its arguments unchanged to the private constructor and
   * returns a new factory on each call; no Provider is resolved here.
   */
  public static SearchViewModel_Factory create(
          Provider<ViewModelScope> viewModelScopeProvider,
          Provider<SearchUseCase.ObserveActiveFilterOptions>
                  observeActiveFilterOptionsProvider,
          Provider<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider,
          Provider<SearchUseCase.AddFilterOption> addFilterOptionProvider,
          Provider<SearchUseCase.ResetFilterOption> resetFilterOptionProvider,
          Provider<DestinationArgsProvider<SearchFragment.Args>> argsProvider,
          Provider<SearchUseCase.ObserveLogEntryList> observeLogEntryListProvider,
          Provider<SearchUseCase.RefreshList> refreshLogEntryListProvider,
          Provider<SearchUseCase.LoadNextPage> loadNextPageProvider,
          Provider<SearchUseCase.RetrySearch> retrySearchProvider,
          Provider<ReadonlyEntryListItemConverter>
                  readonlyEntryListItemConverterProvider,
          Provider<SearchUseCase.ObserveHasReachedEnd> observeHasReachedEndProvider,
          Provider<SearchUseCase.ObserveLoadedPageReachedEnd>
                  observeLoadedPageReachedEndProvider,
          Provider<SearchUseCase.UpdateVisibleTimeRange> updateVisibleTimeRangeProvider,
          Provider<ProStore> proStoreProvider,
          Provider<DispatcherProvider> dispatcherProvider,
          Provider<ConnectivityStateProvider> connectivityStateProvider,
          Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
          Provider<EnabledFeatureProvider> enabledFeatureProvider,
          Provider<ResourceProvider> resourceProvider,
          Provider<EntryGraphDataLoader> entryGraphDataLoaderProvider,
          Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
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
   * Constructs from already resolved values and never touches the Provider fields, so it can be called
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
    // Passes each value in the position it arrived in, so this parameter list must stay aligned
    // with the SearchViewModel constructor; because all twenty-two types differ, a misalignment
    // fails to compile rather than wiring the wrong object.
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
   * Java evaluates the arguments left to right, so Providers are asked in field order; if one
   * throws, the later ones are not called and no view model is built.
   */
  @Override
  public SearchViewModel get() {
    // Each call asks every Provider again; whether a value is new or shared across view models
    // depends on how that Provider is bound, not on this factory.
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
