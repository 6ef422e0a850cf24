package com.meldalio.logbook.feature.home.ui.header.cgm;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.feature.home.ui.HomeFragment;

import yt.b_2;

import zt.g_2;

/**
 * Sets the viewModel and argsProvider fields on a CgmHeaderFragment from two sources.
 */
public final class CgmHeaderFragment_MembersInjector implements b_2 {
  private final g_2 viewModelProvider;

  private final g_2 argsProvider;

  private CgmHeaderFragment_MembersInjector(
      g_2 viewModelProvider,
      g_2 argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * The untyped overload casts its argument. Any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((CgmHeaderFragment) instance);
  }

  public void injectMembers(CgmHeaderFragment instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
  }

  public static b_2 create(
      g_2 viewModelProvider,
      g_2 argsProvider) {
    return new CgmHeaderFragment_MembersInjector(viewModelProvider, argsProvider);
  }

  /**
   * Plain field assignment. It sets one field without needing the sources.
   */
  public static void injectArgsProvider(CgmHeaderFragment instance,
      DestinationArgsProvider<HomeFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectViewModel(CgmHeaderFragment instance,
      RetainedViewModel<CgmHeaderViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
