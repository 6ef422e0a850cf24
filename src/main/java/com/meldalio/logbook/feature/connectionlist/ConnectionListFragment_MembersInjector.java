/*
 * Fills the viewModel and connectionListAdapter fields of a ConnectionListFragment from the two
 * providers held since construction. injectMembers asks each provider once per call and assigns
 * the results straight to the fragment's fields, so those fields must be reachable from this
 * package. The static inject methods let a caller set a single field without going through the
 * providers.
 */
package com.meldalio.logbook.feature.connectionlist;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class ConnectionListFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider connectionListAdapterProvider;

  public ConnectionListFragment_MembersInjector(
      Provider viewModelProvider, Provider connectionListAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.connectionListAdapterProvider = connectionListAdapterProvider;
  }

  public static MembersInjector create(
      Provider viewModelProvider, Provider connectionListAdapterProvider) {
    return new ConnectionListFragment_MembersInjector(
        viewModelProvider, connectionListAdapterProvider);
  }

  public static void injectConnectionListAdapter(
      ConnectionListFragment instance, ConnectionListAdapter connectionListAdapter) {
    instance.connectionListAdapter = connectionListAdapter;
  }

  public static void injectViewModel(
      ConnectionListFragment instance, RetainedViewModel<ConnectionListViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(Object instance) {
    // Routes the untyped interface call to the typed overload; passing anything other than a
    // ConnectionListFragment throws ClassCastException.
    injectMembers((ConnectionListFragment) instance);
  }

  public void injectMembers(ConnectionListFragment instance) {
    // Each call fetches fresh values from both providers, so injecting the same fragment twice
    // overwrites both fields.
    injectViewModel(
        instance, (RetainedViewModel<ConnectionListViewModel>) viewModelProvider.get());
    injectConnectionListAdapter(
        instance, (ConnectionListAdapter) connectionListAdapterProvider.get());
  }
}
