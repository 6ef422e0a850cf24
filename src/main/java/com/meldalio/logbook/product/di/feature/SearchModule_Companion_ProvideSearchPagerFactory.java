package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.feature.search.domain.ClusterSearchPager;
import com.meldalio.logbook.feature.search.domain.SearchPager;
import com.meldalio.logbook.feature.search.domain.SearchPagerImpl;

import preconditions.NullCheck;

import injection.Factory;
import injection.Provider2;

/**
 * Supplies the SearchPager from a data source selection and two concrete pagers. The module method
 * receives all three.
 */
public final class SearchModule_Companion_ProvideSearchPagerFactory implements Factory<SearchPager> {
  private final Provider2<DawnDataSourceSelection> dawnDataSourceSelectionProvider;

  private final Provider2<SearchPagerImpl> legacyPagerProvider;

  private final Provider2<ClusterSearchPager> clusterPagerProvider;

  private SearchModule_Companion_ProvideSearchPagerFactory(
      Provider2<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      Provider2<SearchPagerImpl> legacyPagerProvider,
      Provider2<ClusterSearchPager> clusterPagerProvider) {
    this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
    this.legacyPagerProvider = legacyPagerProvider;
    this.clusterPagerProvider = clusterPagerProvider;
  }

  @Override
  public SearchPager get() {
    // Both pagers are resolved on every call, before the module sees the selection. An exception
    // while building either one fails the whole lookup.
    return provideSearchPager(dawnDataSourceSelectionProvider.get(), legacyPagerProvider.get(), clusterPagerProvider.get());
  }

  public static SearchModule_Companion_ProvideSearchPagerFactory create(
      Provider2<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      Provider2<SearchPagerImpl> legacyPagerProvider,
      Provider2<ClusterSearchPager> clusterPagerProvider) {
    return new SearchModule_Companion_ProvideSearchPagerFactory(dawnDataSourceSelectionProvider, legacyPagerProvider, clusterPagerProvider);
  }

  public static SearchPager provideSearchPager(DawnDataSourceSelection dawnDataSourceSelection,
      SearchPagerImpl legacyPager, ClusterSearchPager clusterPager) {
    SearchPager searchPager = SearchModule.Companion.provideSearchPager(dawnDataSourceSelection, legacyPager, clusterPager);
    NullCheck.check(searchPager);
    return searchPager;
  }
}
