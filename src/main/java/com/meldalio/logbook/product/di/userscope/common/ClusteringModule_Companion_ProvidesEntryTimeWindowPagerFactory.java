package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.logentry.core.pager.DawnClusteringWindowPagerImpl;
import com.meldalio.logbook.common.logentry.core.pager.EntryTimeWindowPager;
import com.meldalio.logbook.common.logentry.core.pager.LogEntryTimeWindowPagerImpl;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies one pager, but every get() requests both candidate pagers along with the data source
 * selection.
 */
public final class ClusteringModule_Companion_ProvidesEntryTimeWindowPagerFactory implements d_2<EntryTimeWindowPager> {
  private final g_2<DawnDataSourceSelection> dawnDataSourceSelectionProvider;

  private final g_2<DawnClusteringWindowPagerImpl> dawnClusteringWindowPagerProvider;

  private final g_2<LogEntryTimeWindowPagerImpl> logEntryTimeWindowPagerImplProvider;

  private ClusteringModule_Companion_ProvidesEntryTimeWindowPagerFactory(
      g_2<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      g_2<DawnClusteringWindowPagerImpl> dawnClusteringWindowPagerProvider,
      g_2<LogEntryTimeWindowPagerImpl> logEntryTimeWindowPagerImplProvider) {
    this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
    this.dawnClusteringWindowPagerProvider = dawnClusteringWindowPagerProvider;
    this.logEntryTimeWindowPagerImplProvider = logEntryTimeWindowPagerImplProvider;
  }

  @Override
  public EntryTimeWindowPager get() {
    // The order is selection, then the clustering pager, then the log entry pager. The three types
    // differ, so a wrong order fails to compile.
    return providesEntryTimeWindowPager(dawnDataSourceSelectionProvider.get(), dawnClusteringWindowPagerProvider.get(), logEntryTimeWindowPagerImplProvider.get());
  }

  public static ClusteringModule_Companion_ProvidesEntryTimeWindowPagerFactory create(
      g_2<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      g_2<DawnClusteringWindowPagerImpl> dawnClusteringWindowPagerProvider,
      g_2<LogEntryTimeWindowPagerImpl> logEntryTimeWindowPagerImplProvider) {
    return new ClusteringModule_Companion_ProvidesEntryTimeWindowPagerFactory(dawnDataSourceSelectionProvider, dawnClusteringWindowPagerProvider, logEntryTimeWindowPagerImplProvider);
  }

  /**
   * Can be called without a factory instance. The pager returned by the module passes through
   * b_2.j and is handed back unchanged.
   */
  public static EntryTimeWindowPager providesEntryTimeWindowPager(
      DawnDataSourceSelection dawnDataSourceSelection,
      DawnClusteringWindowPagerImpl dawnClusteringWindowPagerImpl,
      LogEntryTimeWindowPagerImpl logEntryTimeWindowPagerImpl) {
    EntryTimeWindowPager pager = ClusteringModule.Companion.providesEntryTimeWindowPager(dawnDataSourceSelection, dawnClusteringWindowPagerImpl, logEntryTimeWindowPagerImpl);
    b_2.j(pager);
    return pager;
  }
}
