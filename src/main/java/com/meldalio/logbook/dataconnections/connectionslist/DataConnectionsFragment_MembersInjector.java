/*
 * Fills the injectable fields of an already constructed DataConnectionsFragment with a retained
 * view-model wrapper and a list adapter. injectMembers reads both providers and assigns the
 * fields. The static inject methods each set one field, so a caller holding a ready object can set
 * it without a provider.
 */
package com.meldalio.logbook.dataconnections.connectionslist;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataConnectionsFragment_MembersInjector implements MembersInjector<DataConnectionsFragment> {
  /**
   * The view model comes wrapped in RetainedViewModel, so this provider supplies the wrapper, not
   * a DataConnectionsViewModel itself.
   */
  private final Provider<RetainedViewModel<DataConnectionsViewModel>> retainedViewModelProvider;

  private final Provider<DataConnectionsAdapter> dataConnectionsAdapterProvider;

  public DataConnectionsFragment_MembersInjector(
      Provider<RetainedViewModel<DataConnectionsViewModel>> retainedViewModelProvider,
      Provider<DataConnectionsAdapter> dataConnectionsAdapterProvider) {
    this.retainedViewModelProvider = retainedViewModelProvider;
    this.dataConnectionsAdapterProvider = dataConnectionsAdapterProvider;
  }

  public static MembersInjector<DataConnectionsFragment> create(
      Provider<RetainedViewModel<DataConnectionsViewModel>> retainedViewModelProvider,
      Provider<DataConnectionsAdapter> dataConnectionsAdapterProvider) {
    return new DataConnectionsFragment_MembersInjector(retainedViewModelProvider, dataConnectionsAdapterProvider);
  }

  @Override
  public void injectMembers(DataConnectionsFragment instance) {
    // Each provider is read once per injectMembers call. Injecting the same fragment twice
    // replaces both fields with whatever the providers return then.
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
    injectDataConnectionsAdapter(instance, dataConnectionsAdapterProvider.get());
  }

  public static void injectRetainedViewModel(DataConnectionsFragment instance,
      RetainedViewModel<DataConnectionsViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }

  public static void injectDataConnectionsAdapter(DataConnectionsFragment instance,
      DataConnectionsAdapter dataConnectionsAdapter) {
    instance.dataConnectionsAdapter = dataConnectionsAdapter;
  }
}
