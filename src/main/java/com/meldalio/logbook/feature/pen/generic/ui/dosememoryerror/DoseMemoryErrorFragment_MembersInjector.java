package com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;

import zt.g_2;

/**
 * Sets both viewModel and argsProvider on a DoseMemoryErrorFragment by direct field writes, so
 * both fields must stay visible in this package.
 */
public final class DoseMemoryErrorFragment_MembersInjector implements b_2 {
  private final g_2 viewModelProvider;

  private final g_2 argsProvider;

  private DoseMemoryErrorFragment_MembersInjector(
      g_2 viewModelProvider,
      g_2 argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
  }

  public void injectMembers(Object instance) {
    injectMembers((DoseMemoryErrorFragment) instance);
  }

  /**
   * The view model is injected first, so if its fetch throws, argsProvider is left unset. The args
   * cast is not checked against DoseMemoryErrorFragment.Args.
   */
  public void injectMembers(DoseMemoryErrorFragment instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
  }

  public static b_2 create(
      g_2 viewModelProvider,
      g_2 argsProvider) {
    return new DoseMemoryErrorFragment_MembersInjector(viewModelProvider, argsProvider);
  }

  public static void injectViewModel(DoseMemoryErrorFragment instance,
      RetainedViewModel<DoseMemoryErrorViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectArgsProvider(DoseMemoryErrorFragment instance,
      DestinationArgsProvider<DoseMemoryErrorFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
