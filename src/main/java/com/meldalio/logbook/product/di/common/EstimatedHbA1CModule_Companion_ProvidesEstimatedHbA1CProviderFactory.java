package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1CProvider;
import com.meldalio.logbook.common.estimatedhba1c.internal.DawnEstimatedHbA1CProvider;
import com.meldalio.logbook.common.estimatedhba1c.internal.LogEntryEstimatedHbA1CProvider;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Builds the EstimatedHbA1CProvider from a DawnDataSourceSelection and two concrete providers, one
 * for log entries and one for Dawn.
 */
public final class EstimatedHbA1CModule_Companion_ProvidesEstimatedHbA1CProviderFactory implements d_2 {
  private final g_2 dawnDataSourceSelectionProvider;

  private final g_2 logEntryProvider;

  private final g_2 dawnProvider;

  private EstimatedHbA1CModule_Companion_ProvidesEstimatedHbA1CProviderFactory(
      g_2 dawnDataSourceSelectionProvider,
      g_2 logEntryProvider,
      g_2 dawnProvider) {
    this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
    this.logEntryProvider = logEntryProvider;
    this.dawnProvider = dawnProvider;
  }

  @Override
  public EstimatedHbA1CProvider get() {
    // All three inputs are fetched on every call, in argument order, whatever the selection holds.
    // Swapping the log-entry and Dawn providers would make the casts fail.
    return providesEstimatedHbA1CProvider((DawnDataSourceSelection) dawnDataSourceSelectionProvider.get(), (LogEntryEstimatedHbA1CProvider) logEntryProvider.get(), (DawnEstimatedHbA1CProvider) dawnProvider.get());
  }

  public static EstimatedHbA1CModule_Companion_ProvidesEstimatedHbA1CProviderFactory create(
      g_2 dawnDataSourceSelectionProvider,
      g_2 logEntryProvider,
      g_2 dawnProvider) {
    return new EstimatedHbA1CModule_Companion_ProvidesEstimatedHbA1CProviderFactory(dawnDataSourceSelectionProvider, logEntryProvider, dawnProvider);
  }

  /**
   * Calls the Companion with the selection first, then the log-entry provider and the Dawn
   * provider.
   */
  public static EstimatedHbA1CProvider providesEstimatedHbA1CProvider(
      DawnDataSourceSelection dawnDataSourceSelection,
      LogEntryEstimatedHbA1CProvider logEntryEstimatedHbA1CProvider,
      DawnEstimatedHbA1CProvider dawnEstimatedHbA1CProvider) {
    EstimatedHbA1CProvider provider = EstimatedHbA1CModule.Companion.providesEstimatedHbA1CProvider(dawnDataSourceSelection, logEntryEstimatedHbA1CProvider, dawnEstimatedHbA1CProvider);
    b_2.j(provider);
    return provider;
  }
}
