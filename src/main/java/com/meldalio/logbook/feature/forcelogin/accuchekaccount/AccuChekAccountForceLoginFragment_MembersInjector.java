/*
 * Supplies an AccuChekAccountForceLoginFragment with its retained view-model holder through
 * Dagger's members-injection contract: the untyped injectMembers casts and delegates to the typed
 * one, which takes a value from the provider on each call and writes it into the fragment's
 * viewModel field.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount;

import dagger.internal.Provider;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

public final class AccuChekAccountForceLoginFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  public AccuChekAccountForceLoginFragment_MembersInjector(Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(Provider viewModelProvider) {
    return new AccuChekAccountForceLoginFragment_MembersInjector(viewModelProvider);
  }

  public void injectMembers(Object instance) {
    // Passing anything other than the fragment fails here with ClassCastException.
    injectMembers((AccuChekAccountForceLoginFragment)instance);
  }

  public void injectMembers(AccuChekAccountForceLoginFragment instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static void injectViewModel(AccuChekAccountForceLoginFragment instance,
      RetainedViewModel<AccuChekAccountForceLoginViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
