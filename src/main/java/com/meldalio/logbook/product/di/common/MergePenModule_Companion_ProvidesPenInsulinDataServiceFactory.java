/*
 * Supplies the InsulinDataService used for pen merging. get reads a Dawn data source selection and
 * two candidate services, one built on log entries and one on Dawn, then passes all three to
 * MergePenModule.Companion, which returns the service. A null result is rejected with
 * NullPointerException.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.android.merge.DawnPenInsulinDataService;
import com.meldalio.android.merge.LogEntryPenInsulinDataService;
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.merge.core.InsulinDataService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MergePenModule_Companion_ProvidesPenInsulinDataServiceFactory implements Factory<InsulinDataService> {
  private final Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider;

  private final Provider<LogEntryPenInsulinDataService> logEntryPenInsulinDataServiceProvider;

  private final Provider<DawnPenInsulinDataService> dawnPenInsulinDataServiceProvider;

  private MergePenModule_Companion_ProvidesPenInsulinDataServiceFactory(
      Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      Provider<LogEntryPenInsulinDataService> logEntryPenInsulinDataServiceProvider,
      Provider<DawnPenInsulinDataService> dawnPenInsulinDataServiceProvider) {
    this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
    this.logEntryPenInsulinDataServiceProvider = logEntryPenInsulinDataServiceProvider;
    this.dawnPenInsulinDataServiceProvider = dawnPenInsulinDataServiceProvider;
  }

  @Override
  public InsulinDataService get() {
    // Both candidate services are obtained on every call even though only one InsulinDataService
    // is returned, so each must be constructible whatever the selection holds.
    return providesPenInsulinDataService(dawnDataSourceSelectionProvider.get(), logEntryPenInsulinDataServiceProvider.get(), dawnPenInsulinDataServiceProvider.get());
  }

  public static MergePenModule_Companion_ProvidesPenInsulinDataServiceFactory create(
      Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      Provider<LogEntryPenInsulinDataService> logEntryPenInsulinDataServiceProvider,
      Provider<DawnPenInsulinDataService> dawnPenInsulinDataServiceProvider) {
    return new MergePenModule_Companion_ProvidesPenInsulinDataServiceFactory(dawnDataSourceSelectionProvider, logEntryPenInsulinDataServiceProvider, dawnPenInsulinDataServiceProvider);
  }

  public static InsulinDataService providesPenInsulinDataService(
      DawnDataSourceSelection dawnDataSourceSelection,
      LogEntryPenInsulinDataService logEntryPenInsulinDataService,
      DawnPenInsulinDataService dawnPenInsulinDataService) {
    // The selection comes first, ahead of the two services, matching the parameter order of the
    // companion method.
    InsulinDataService service = MergePenModule.Companion.providesPenInsulinDataService(dawnDataSourceSelection, logEntryPenInsulinDataService, dawnPenInsulinDataService);
    // Throws NullPointerException if the companion returns null, so injection never receives a
    // null service.
    Preconditions.checkNotNull(service);
    return service;
  }
}
