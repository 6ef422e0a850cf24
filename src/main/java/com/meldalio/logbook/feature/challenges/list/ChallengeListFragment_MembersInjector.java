/*
 * Sets the adapter and retained view model fields on a ChallengeListFragment that already exists.
 * injectMembers pulls one value from each provider, adapter first, and writes them through the
 * static inject methods, which can also be called with ready objects.
 */
package com.meldalio.logbook.feature.challenges.list;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ChallengeListFragment_MembersInjector implements MembersInjector<ChallengeListFragment> {
  private final Provider<ChallengeListAdapter> adapterProvider;

  private final Provider<RetainedViewModel<ChallengeListViewModel>> viewModelProvider;

  private ChallengeListFragment_MembersInjector(Provider<ChallengeListAdapter> adapterProvider,
      Provider<RetainedViewModel<ChallengeListViewModel>> viewModelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Each call asks adapterProvider again; if that provider is ChallengeListAdapter_Factory, every
   * injected fragment receives its own new adapter.
   */
  @Override
  public void injectMembers(ChallengeListFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ChallengeListFragment> create(
      Provider<ChallengeListAdapter> adapterProvider,
      Provider<RetainedViewModel<ChallengeListViewModel>> viewModelProvider) {
    return new ChallengeListFragment_MembersInjector(adapterProvider, viewModelProvider);
  }

  /**
   * Direct field write, so adapter must stay non-private in ChallengeListFragment for this to
   * compile.
   */
  public static void injectAdapter(ChallengeListFragment instance, ChallengeListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModel(ChallengeListFragment instance,
      RetainedViewModel<ChallengeListViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
