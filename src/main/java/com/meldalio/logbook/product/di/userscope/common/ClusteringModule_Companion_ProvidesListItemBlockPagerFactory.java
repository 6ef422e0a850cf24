package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.data.DataPointClusterListItemBlockPager;
import com.meldalio.logbook.common.data.listitem.ListItemBlockPager;
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapterFactory;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry;
import com.meldalio.logbook.common.logentry.core.implementation.LogEntryBlockPagerImpl;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies the read-only entry block pager. Every get() requests both block pagers, the data
 * source selection, the feature provider and the adapter factory, whichever pager is returned.
 */
public final class ClusteringModule_Companion_ProvidesListItemBlockPagerFactory implements d_2<ListItemBlockPager<ReadonlyEntry>> {
  private final g_2<DawnDataSourceSelection> dawnDataSourceSelectionProvider;

  private final g_2<EnabledFeatureProvider> enabledFeatureProvider;

  private final g_2<LogEntryBlockPagerImpl> logEntryBlockPagerProvider;

  private final g_2<DataPointClusterListItemBlockPager> dataPointClusterBlockPagerProvider;

  private final g_2<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider;

  /**
   * Private, so create() is the only way in. The providers are stored untouched, so nothing is
   * read before get().
   */
  private ClusteringModule_Companion_ProvidesListItemBlockPagerFactory(
      g_2<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      g_2<EnabledFeatureProvider> enabledFeatureProvider,
      g_2<LogEntryBlockPagerImpl> logEntryBlockPagerProvider,
      g_2<DataPointClusterListItemBlockPager> dataPointClusterBlockPagerProvider,
      g_2<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider) {
    this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.logEntryBlockPagerProvider = logEntryBlockPagerProvider;
    this.dataPointClusterBlockPagerProvider = dataPointClusterBlockPagerProvider;
    this.dataPointClusterAdapterFactoryProvider = dataPointClusterAdapterFactoryProvider;
  }

  @Override
  public ListItemBlockPager<ReadonlyEntry> get() {
    // Each provider is read once per call, in parameter order. All five types differ, so swapping
    // two arguments fails to compile.
    return providesListItemBlockPager(dawnDataSourceSelectionProvider.get(), enabledFeatureProvider.get(), logEntryBlockPagerProvider.get(), dataPointClusterBlockPagerProvider.get(), dataPointClusterAdapterFactoryProvider.get());
  }

  public static ClusteringModule_Companion_ProvidesListItemBlockPagerFactory create(
      g_2<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      g_2<EnabledFeatureProvider> enabledFeatureProvider,
      g_2<LogEntryBlockPagerImpl> logEntryBlockPagerProvider,
      g_2<DataPointClusterListItemBlockPager> dataPointClusterBlockPagerProvider,
      g_2<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider) {
    return new ClusteringModule_Companion_ProvidesListItemBlockPagerFactory(dawnDataSourceSelectionProvider, enabledFeatureProvider, logEntryBlockPagerProvider, dataPointClusterBlockPagerProvider, dataPointClusterAdapterFactoryProvider);
  }

  /**
   * Entry point for callers that already hold the five values. The module's pager passes through
   * b_2.j, and that same reference is returned.
   */
  public static ListItemBlockPager<ReadonlyEntry> providesListItemBlockPager(
      DawnDataSourceSelection dawnDataSourceSelection, EnabledFeatureProvider enabledFeatureProvider,
      LogEntryBlockPagerImpl logEntryBlockPagerImpl,
      DataPointClusterListItemBlockPager dataPointClusterBlockPager,
      DataPointClusterAdapterFactory dataPointClusterAdapterFactory) {
    ListItemBlockPager<ReadonlyEntry> pager = ClusteringModule.Companion.providesListItemBlockPager(dawnDataSourceSelection, enabledFeatureProvider, logEntryBlockPagerImpl, dataPointClusterBlockPager, dataPointClusterAdapterFactory);
    b_2.j(pager);
    return pager;
  }
}
