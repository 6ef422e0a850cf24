package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired;

import Ic.a_2;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import wc.b_2;

public final class AccuChekAccountPasswordExpiredFragment_MembersInjector implements b_2 {
  private final a_2 viewModelProvider;

  public AccuChekAccountPasswordExpiredFragment_MembersInjector(a_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2 create(a_2 viewModelProvider) {
    return new AccuChekAccountPasswordExpiredFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Casts first, so an instance of another type throws ClassCastException before the view model is
   * assigned.
   */
  public void injectMembers(Object instance) {
    injectMembers((AccuChekAccountPasswordExpiredFragment)instance);
  }

  public void injectMembers(AccuChekAccountPasswordExpiredFragment instance) {
    // A fresh value comes from get() on each injection. The raw cast leaves the view model type
    // argument unchecked.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static void injectViewModel(AccuChekAccountPasswordExpiredFragment instance,
      RetainedViewModel<AccuChekAccountPasswordExpiredViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
