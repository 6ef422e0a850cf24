package com.meldalio.cgm.feature.calibration.unrecognised;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;

import zt.g_2;

public final class UnrecognisedCalibrationsFragment_MembersInjector implements b_2 {
  private final g_2 viewModelProvider;

  private final g_2 argsProvider;

  private UnrecognisedCalibrationsFragment_MembersInjector(
      g_2 viewModelProvider,
      g_2 argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
  }

  public void injectMembers(Object instance) {
    // A non-fragment argument throws ClassCastException before any field is touched.
    injectMembers((UnrecognisedCalibrationsFragment) instance);
  }

  /**
   * viewModel is set before argsProvider. If the second provider throws, viewModel is already
   * assigned.
   */
  public void injectMembers(UnrecognisedCalibrationsFragment instance) {
    // Raw casts skip the generic arguments, so a mismatched view model or Args type is not
    // detected here.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
  }

  public static b_2 create(
      g_2 viewModelProvider,
      g_2 argsProvider) {
    return new UnrecognisedCalibrationsFragment_MembersInjector(viewModelProvider, argsProvider);
  }

  public static void injectArgsProvider(UnrecognisedCalibrationsFragment instance,
      DestinationArgsProvider<UnrecognisedCalibrationsFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectViewModel(UnrecognisedCalibrationsFragment instance,
      RetainedViewModel<UnrecognisedCalibrationsViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
