/*
 * Injects field dependencies into CgmHeaderFragment for Dagger. injectMembers pulls a retained
 * CgmHeaderViewModel holder and a HomeFragment.Args provider from the two stored Providers and
 * writes them straight into the fragment's viewModel and argsProvider fields. The static inject
 * methods set a single field without needing an injector instance.
 */
package com.meldalio.logbook.feature.home.ui.header.cgm;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.feature.home.ui.HomeFragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CgmHeaderFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider argsProvider;

  private CgmHeaderFragment_MembersInjector(
      Provider viewModelProvider,
      Provider argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Untyped entry point required by MembersInjector; an argument that is not a CgmHeaderFragment
   * throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((CgmHeaderFragment) instance);
  }

  public void injectMembers(CgmHeaderFragment instance) {
    // The view model is assigned before the args provider, and each injection fetches fresh values
    // from the Providers.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider argsProvider) {
    return new CgmHeaderFragment_MembersInjector(viewModelProvider, argsProvider);
  }

  public static void injectArgsProvider(CgmHeaderFragment instance,
      DestinationArgsProvider<HomeFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectViewModel(CgmHeaderFragment instance,
      RetainedViewModel<CgmHeaderViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
