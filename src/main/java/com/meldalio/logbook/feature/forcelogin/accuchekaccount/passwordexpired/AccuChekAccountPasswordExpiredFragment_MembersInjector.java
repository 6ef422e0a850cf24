/*
 * Supplies an AccuChekAccountPasswordExpiredFragment with its retained view-model holder:
 * injectMembers takes one value from the provider per call and stores it in the fragment's
 * viewModel field, while the static injectViewModel lets a caller set that field with a value it
 * already holds.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired;

import dagger.internal.Provider;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

public final class AccuChekAccountPasswordExpiredFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  public AccuChekAccountPasswordExpiredFragment_MembersInjector(Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(Provider viewModelProvider) {
    return new AccuChekAccountPasswordExpiredFragment_MembersInjector(viewModelProvider);
  }

  public void injectMembers(Object instance) {
    // Casts the untyped argument, so any other type throws ClassCastException.
    injectMembers((AccuChekAccountPasswordExpiredFragment)instance);
  }

  public void injectMembers(AccuChekAccountPasswordExpiredFragment instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static void injectViewModel(AccuChekAccountPasswordExpiredFragment instance,
      RetainedViewModel<AccuChekAccountPasswordExpiredViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
