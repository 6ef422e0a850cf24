/*
 * Fills the three injected fields of an EntryDetailActivity: the data service, the sync
 * coordinator and the delete-entry view model. The injector keeps one provider for each field.
 * injectMembers takes one value from every provider and passes it to the matching static setter,
 * which writes the field directly. The static setters can also be called alone to set a single
 * field.
 */
package com.meldalio.logbook.entrydetail;

import com.meldalio.android.database.DataService;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.editentry.viewmodel.DeleteLogEntryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntryDetailActivity_MembersInjector implements MembersInjector<EntryDetailActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<DeleteLogEntryViewModel> deleteLogEntryViewModelProvider;

  public EntryDetailActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<DeleteLogEntryViewModel> deleteLogEntryViewModelProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.deleteLogEntryViewModelProvider = deleteLogEntryViewModelProvider;
  }

  @Override
  public void injectMembers(EntryDetailActivity instance) {
    // Each provider is asked once per injectMembers call, in this fixed order; whether the value
    // is new or shared depends on the provider.
    injectDataService(instance, dataServiceProvider.get());
    injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    injectDeleteLogEntryViewModel(instance, deleteLogEntryViewModelProvider.get());
  }

  public static MembersInjector<EntryDetailActivity> create(
      Provider<DataService> dataServiceProvider, Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<DeleteLogEntryViewModel> deleteLogEntryViewModelProvider) {
    return new EntryDetailActivity_MembersInjector(dataServiceProvider, syncCoordinatorProvider, deleteLogEntryViewModelProvider);
  }

  /**
   * Writes the field directly, so EntryDetailActivity must keep it visible to this package.
   */
  public static void injectDataService(EntryDetailActivity instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectSyncCoordinator(EntryDetailActivity instance,
      SyncCoordinator syncCoordinator) {
    instance.syncCoordinator = syncCoordinator;
  }

  public static void injectDeleteLogEntryViewModel(EntryDetailActivity instance,
      DeleteLogEntryViewModel deleteLogEntryViewModel) {
    instance.deleteLogEntryViewModel = deleteLogEntryViewModel;
  }
}
