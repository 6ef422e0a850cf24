/*
 * Dagger factory that obtains the search pager from the module's companion object, given a data
 * source selection, the legacy pager implementation and the cluster pager. get resolves all three
 * providers in that order and passes them to the static method, which checks the companion's
 * result for null before returning it.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.feature.search.domain.ClusterSearchPager;
import com.meldalio.logbook.feature.search.domain.SearchPager;
import com.meldalio.logbook.feature.search.domain.SearchPagerImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class SearchModule_Companion_ProvideSearchPagerFactory implements Factory<SearchPager> {
  private final Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider;

  private final Provider<SearchPagerImpl> legacyPagerProvider;

  private final Provider<ClusterSearchPager> clusterPagerProvider;

  /**
   * Private; create is the only way to build the factory from outside.
   */
  private SearchModule_Companion_ProvideSearchPagerFactory(
      Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      Provider<SearchPagerImpl> legacyPagerProvider,
      Provider<ClusterSearchPager> clusterPagerProvider) {
    this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
    this.legacyPagerProvider = legacyPagerProvider;
    this.clusterPagerProvider = clusterPagerProvider;
  }

  @Override
  public SearchPager get() {
    // Both pager providers are resolved on every call before the companion method runs, so each
    // pager is obtained here whichever result the method returns.
    return provideSearchPager(dawnDataSourceSelectionProvider.get(), legacyPagerProvider.get(), clusterPagerProvider.get());
  }

  public static SearchModule_Companion_ProvideSearchPagerFactory create(
      Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      Provider<SearchPagerImpl> legacyPagerProvider,
      Provider<ClusterSearchPager> clusterPagerProvider) {
    return new SearchModule_Companion_ProvideSearchPagerFactory(dawnDataSourceSelectionProvider, legacyPagerProvider, clusterPagerProvider);
  }

  public static SearchPager provideSearchPager(DawnDataSourceSelection dawnDataSourceSelection,
      SearchPagerImpl legacyPager, ClusterSearchPager clusterPager) {
    SearchPager searchPager = SearchModule.Companion.provideSearchPager(dawnDataSourceSelection, legacyPager, clusterPager);
    // A null pager from the companion method ends in a NullPointerException here.
    Preconditions.checkNotNullFromProvides(searchPager);
    return searchPager;
  }
}
