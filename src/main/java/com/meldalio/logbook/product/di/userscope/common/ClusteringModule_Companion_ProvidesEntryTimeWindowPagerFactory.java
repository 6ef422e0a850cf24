/*
 * Makes no choice itself. It gathers a DawnDataSourceSelection and two concrete pagers,
 * DawnClusteringWindowPagerImpl and LogEntryTimeWindowPagerImpl, and lets
 * ClusteringModule.Companion return the EntryTimeWindowPager. get() resolves all three providers
 * on each call, so both pager implementations are obtained before the module decides what is
 * returned. The static method then rejects a null result.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.logentry.core.pager.DawnClusteringWindowPagerImpl;
import com.meldalio.logbook.common.logentry.core.pager.EntryTimeWindowPager;
import com.meldalio.logbook.common.logentry.core.pager.LogEntryTimeWindowPagerImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ClusteringModule_Companion_ProvidesEntryTimeWindowPagerFactory implements Factory<EntryTimeWindowPager> {
  /**
   * Passed as the first module argument, and the factory never inspects it.
   */
  private final Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider;

  private final Provider<DawnClusteringWindowPagerImpl> dawnClusteringWindowPagerProvider;

  private final Provider<LogEntryTimeWindowPagerImpl> logEntryTimeWindowPagerImplProvider;

  /**
   * Private and reached only through create(). It stores the three providers without resolving
   * them, so construction builds no pager.
   */
  private ClusteringModule_Companion_ProvidesEntryTimeWindowPagerFactory(
      Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      Provider<DawnClusteringWindowPagerImpl> dawnClusteringWindowPagerProvider,
      Provider<LogEntryTimeWindowPagerImpl> logEntryTimeWindowPagerImplProvider) {
    this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
    this.dawnClusteringWindowPagerProvider = dawnClusteringWindowPagerProvider;
    this.logEntryTimeWindowPagerImplProvider = logEntryTimeWindowPagerImplProvider;
  }

  @Override
  public EntryTimeWindowPager get() {
    // Arguments are evaluated left to right, so the selection is fetched before either pager. Any
    // provider failure stops the call before the module runs.
    return providesEntryTimeWindowPager(dawnDataSourceSelectionProvider.get(), dawnClusteringWindowPagerProvider.get(), logEntryTimeWindowPagerImplProvider.get());
  }

  public static ClusteringModule_Companion_ProvidesEntryTimeWindowPagerFactory create(
      Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      Provider<DawnClusteringWindowPagerImpl> dawnClusteringWindowPagerProvider,
      Provider<LogEntryTimeWindowPagerImpl> logEntryTimeWindowPagerImplProvider) {
    // Each create() returns a new factory around the three providers, in constructor order.
    return new ClusteringModule_Companion_ProvidesEntryTimeWindowPagerFactory(dawnDataSourceSelectionProvider, dawnClusteringWindowPagerProvider, logEntryTimeWindowPagerImplProvider);
  }

  /**
   * Can be called without a factory instance. The pager returned by the module passes through
   * Preconditions.checkNotNullFromProvides and is handed back unchanged.
   */
  public static EntryTimeWindowPager providesEntryTimeWindowPager(
      DawnDataSourceSelection dawnDataSourceSelection,
      DawnClusteringWindowPagerImpl dawnClusteringWindowPagerImpl,
      LogEntryTimeWindowPagerImpl logEntryTimeWindowPagerImpl) {
    EntryTimeWindowPager pager = ClusteringModule.Companion.providesEntryTimeWindowPager(dawnDataSourceSelection, dawnClusteringWindowPagerImpl, logEntryTimeWindowPagerImpl);
    // Throws NullPointerException if the module gave back null, so callers never receive a null
    // pager.
    Preconditions.checkNotNullFromProvides(pager);
    return pager;
  }
}
