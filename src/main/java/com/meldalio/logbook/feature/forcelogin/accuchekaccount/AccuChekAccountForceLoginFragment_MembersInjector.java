package com.meldalio.logbook.feature.forcelogin.accuchekaccount;

import Ic.a_2;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import wc.b_2;

public final class AccuChekAccountForceLoginFragment_MembersInjector implements b_2 {
  private final a_2 viewModelProvider;

  public AccuChekAccountForceLoginFragment_MembersInjector(a_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2 create(a_2 viewModelProvider) {
    return new AccuChekAccountForceLoginFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Casts first, so an instance of another type throws ClassCastException before anything is
   * assigned.
   */
  public void injectMembers(Object instance) {
    injectMembers((AccuChekAccountForceLoginFragment)instance);
  }

  public void injectMembers(AccuChekAccountForceLoginFragment instance) {
    // Takes a fresh value from get() on every injection. The raw cast does not check the type
    // argument.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static void injectViewModel(AccuChekAccountForceLoginFragment instance,
      RetainedViewModel<AccuChekAccountForceLoginViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
