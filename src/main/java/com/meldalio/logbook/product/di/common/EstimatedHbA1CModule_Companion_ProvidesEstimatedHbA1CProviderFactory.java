/*
 * Supplies the EstimatedHbA1CProvider from a DawnDataSourceSelection and two concrete
 * implementations, LogEntryEstimatedHbA1CProvider and DawnEstimatedHbA1CProvider. get() resolves
 * all three and passes them to the static method. That method delegates to the module's Companion,
 * which decides what to return; this factory makes no choice itself. The result is checked for
 * null before it is handed out.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1CProvider;
import com.meldalio.logbook.common.estimatedhba1c.internal.DawnEstimatedHbA1CProvider;
import com.meldalio.logbook.common.estimatedhba1c.internal.LogEntryEstimatedHbA1CProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class EstimatedHbA1CModule_Companion_ProvidesEstimatedHbA1CProviderFactory implements Factory {
  private final Provider dawnDataSourceSelectionProvider;

  private final Provider logEntryProvider;

  private final Provider dawnProvider;

  private EstimatedHbA1CModule_Companion_ProvidesEstimatedHbA1CProviderFactory(
      Provider dawnDataSourceSelectionProvider,
      Provider logEntryProvider,
      Provider dawnProvider) {
    this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
    this.logEntryProvider = logEntryProvider;
    this.dawnProvider = dawnProvider;
  }

  @Override
  public EstimatedHbA1CProvider get() {
    // Both implementations are resolved on every call, before the Companion sees the selection.
    // Resolution order is the selection first, then LogEntry, then Dawn.
    return providesEstimatedHbA1CProvider((DawnDataSourceSelection) dawnDataSourceSelectionProvider.get(), (LogEntryEstimatedHbA1CProvider) logEntryProvider.get(), (DawnEstimatedHbA1CProvider) dawnProvider.get());
  }

  public static EstimatedHbA1CModule_Companion_ProvidesEstimatedHbA1CProviderFactory create(
      Provider dawnDataSourceSelectionProvider,
      Provider logEntryProvider,
      Provider dawnProvider) {
    return new EstimatedHbA1CModule_Companion_ProvidesEstimatedHbA1CProviderFactory(dawnDataSourceSelectionProvider, logEntryProvider, dawnProvider);
  }

  public static EstimatedHbA1CProvider providesEstimatedHbA1CProvider(
      DawnDataSourceSelection dawnDataSourceSelection,
      LogEntryEstimatedHbA1CProvider logEntryEstimatedHbA1CProvider,
      DawnEstimatedHbA1CProvider dawnEstimatedHbA1CProvider) {
    EstimatedHbA1CProvider provider = EstimatedHbA1CModule.Companion.providesEstimatedHbA1CProvider(dawnDataSourceSelection, logEntryEstimatedHbA1CProvider, dawnEstimatedHbA1CProvider);
    // A null provider from the Companion fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
