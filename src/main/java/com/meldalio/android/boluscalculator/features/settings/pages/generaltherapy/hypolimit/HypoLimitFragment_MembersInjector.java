/*
 * Fills the two injected fields of a HypoLimitFragment. injectMembers takes one value from each
 * provider and writes viewModel, then argsProvider. The static inject methods let a caller set one
 * field without going through a provider.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HypoLimitFragment_MembersInjector implements MembersInjector<HypoLimitFragment> {
  /**
   * Providers are queried on every injectMembers call, so each fragment receives whatever the
   * provider yields at that moment.
   */
  private final Provider<RetainedViewModel<HypoLimitViewModel>> viewModelProvider;

  private final Provider<DestinationArgsProvider<HypoLimitFragment.Args>> argsProvider;

  public HypoLimitFragment_MembersInjector(
      Provider<RetainedViewModel<HypoLimitViewModel>> viewModelProvider,
      Provider<DestinationArgsProvider<HypoLimitFragment.Args>> argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<HypoLimitFragment> create(
      Provider<RetainedViewModel<HypoLimitViewModel>> viewModelProvider,
      Provider<DestinationArgsProvider<HypoLimitFragment.Args>> argsProvider) {
    return new HypoLimitFragment_MembersInjector(viewModelProvider, argsProvider);
  }

  @Override
  public void injectMembers(HypoLimitFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectViewModel(HypoLimitFragment instance,
      RetainedViewModel<HypoLimitViewModel> viewModel) {
    // A direct field write, so the fragment's viewModel field must be accessible from this package
    // and not private.
    instance.viewModel = viewModel;
  }

  public static void injectArgsProvider(HypoLimitFragment instance,
      DestinationArgsProvider<HypoLimitFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
