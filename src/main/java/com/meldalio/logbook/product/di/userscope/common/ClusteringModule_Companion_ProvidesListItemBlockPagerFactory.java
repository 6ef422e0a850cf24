/*
 * Provides the ListItemBlockPager of ReadonlyEntry items by passing five values to
 * ClusteringModule.Companion: the data source selection, the enabled-feature provider, a
 * LogEntryBlockPagerImpl, a DataPointClusterListItemBlockPager and a
 * DataPointClusterAdapterFactory. The factory holds only providers. get() resolves every one of
 * them on each call, in parameter order, and the static providesListItemBlockPager forwards them
 * and rejects a null result. Both block pagers are obtained before the module runs, so building
 * this pager also builds whatever those providers create, whichever one the module returns.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.data.DataPointClusterListItemBlockPager;
import com.meldalio.logbook.common.data.listitem.ListItemBlockPager;
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapterFactory;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry;
import com.meldalio.logbook.common.logentry.core.implementation.LogEntryBlockPagerImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ClusteringModule_Companion_ProvidesListItemBlockPagerFactory implements Factory<ListItemBlockPager<ReadonlyEntry>> {
  /**
   * The five provider fields are final and set once in the constructor, and none is read until
   * get().
   */
  private final Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<LogEntryBlockPagerImpl> logEntryBlockPagerProvider;

  private final Provider<DataPointClusterListItemBlockPager> dataPointClusterBlockPagerProvider;

  private final Provider<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider;

  /**
   * Private, so create() is the only route in. It wraps the providers as given.
   */
  private ClusteringModule_Companion_ProvidesListItemBlockPagerFactory(
      Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<LogEntryBlockPagerImpl> logEntryBlockPagerProvider,
      Provider<DataPointClusterListItemBlockPager> dataPointClusterBlockPagerProvider,
      Provider<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider) {
    this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.logEntryBlockPagerProvider = logEntryBlockPagerProvider;
    this.dataPointClusterBlockPagerProvider = dataPointClusterBlockPagerProvider;
    this.dataPointClusterAdapterFactoryProvider = dataPointClusterAdapterFactoryProvider;
  }

  @Override
  public ListItemBlockPager<ReadonlyEntry> get() {
    // No result is kept, so two get() calls ask the module twice. Sharing a pager across callers
    // depends on how the component scopes this binding, not on this class.
    return providesListItemBlockPager(dawnDataSourceSelectionProvider.get(), enabledFeatureProvider.get(), logEntryBlockPagerProvider.get(), dataPointClusterBlockPagerProvider.get(), dataPointClusterAdapterFactoryProvider.get());
  }

  /**
   * Mirrors the constructor's parameter order, which must match the order get() uses when calling
   * providesListItemBlockPager.
   */
  public static ClusteringModule_Companion_ProvidesListItemBlockPagerFactory create(
      Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<LogEntryBlockPagerImpl> logEntryBlockPagerProvider,
      Provider<DataPointClusterListItemBlockPager> dataPointClusterBlockPagerProvider,
      Provider<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider) {
    return new ClusteringModule_Companion_ProvidesListItemBlockPagerFactory(dawnDataSourceSelectionProvider, enabledFeatureProvider, logEntryBlockPagerProvider, dataPointClusterBlockPagerProvider, dataPointClusterAdapterFactoryProvider);
  }

  /**
   * Entry point for callers that already hold the five values. The module's pager passes through
   * Preconditions.checkNotNullFromProvides, and that same reference is returned.
   */
  public static ListItemBlockPager<ReadonlyEntry> providesListItemBlockPager(
      DawnDataSourceSelection dawnDataSourceSelection, EnabledFeatureProvider enabledFeatureProvider,
      LogEntryBlockPagerImpl logEntryBlockPagerImpl,
      DataPointClusterListItemBlockPager dataPointClusterBlockPager,
      DataPointClusterAdapterFactory dataPointClusterAdapterFactory) {
    ListItemBlockPager<ReadonlyEntry> pager = ClusteringModule.Companion.providesListItemBlockPager(dawnDataSourceSelection, enabledFeatureProvider, logEntryBlockPagerImpl, dataPointClusterBlockPager, dataPointClusterAdapterFactory);
    // A null from the module triggers a NullPointerException here rather than handing callers a
    // null pager.
    Preconditions.checkNotNullFromProvides(pager);
    return pager;
  }
}
