/*
 * Fills the injected fields of a ReportsFragment: first everything the BaseFragment injector
 * handles, then backendUrlStore taken from its provider.
 */
package com.meldalio.logbook.reports;

import com.meldalio.android.net.BackendUrlStore;
import com.meldalio.logbook.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportsFragment_MembersInjector
    implements MembersInjector<ReportsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<BackendUrlStore> backendUrlStoreProvider;

  public ReportsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BackendUrlStore> backendUrlStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert backendUrlStoreProvider != null;
    this.backendUrlStoreProvider = backendUrlStoreProvider;
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    // Rejects a null target before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls the provider on every injection, so the store comes from the provider at that moment.
    instance.backendUrlStore = backendUrlStoreProvider.get();
  }

  public static MembersInjector<ReportsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BackendUrlStore> backendUrlStoreProvider) {
    return new ReportsFragment_MembersInjector(supertypeInjector, backendUrlStoreProvider);
  }
}
