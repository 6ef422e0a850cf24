package com.meldalio.logbook.feature.intro;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import bd.a_2;
import Pc.b_2;

/**
 * Sets the view model on a WelcomeFragment. The field is assigned directly, so it must not be
 * private.
 */
public final class WelcomeFragment_MembersInjector implements b_2 {
  private final a_2 viewModelProvider;

  public WelcomeFragment_MembersInjector(a_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2 create(a_2 viewModelProvider) {
    return new WelcomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException if the instance is not a WelcomeFragment.
    injectMembers((WelcomeFragment) instance);
  }

  public void injectMembers(WelcomeFragment instance) {
    // get() is called again on every injection. The raw cast does not check the generic type at
    // run time.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static void injectViewModel(WelcomeFragment instance,
      RetainedViewModel<WelcomeViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
