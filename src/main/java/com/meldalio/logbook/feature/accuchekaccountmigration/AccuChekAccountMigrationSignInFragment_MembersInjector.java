/*
 * Fills the viewModel field of an AccuChekAccountMigrationSignInFragment with a RetainedViewModel
 * of AccuChekAccountMigrationSignInViewModel taken from one provider. injectMembers fetches from
 * the provider on every call and delegates the assignment to injectViewModel, which can also be
 * called directly with a ready value.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.internal.Provider;

import dagger.MembersInjector;

public final class AccuChekAccountMigrationSignInFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  /**
   * The cast makes any other object type fail with ClassCastException before the provider is
   * consulted.
   */
  public void injectMembers(Object instance) {
    injectMembers((AccuChekAccountMigrationSignInFragment) instance);
  }

  public void injectMembers(AccuChekAccountMigrationSignInFragment instance) {
    // The generic part of this cast is unchecked at run time, so a provider yielding a
    // RetainedViewModel of another view model type is not caught here.
    AccuChekAccountMigrationSignInFragment_MembersInjector.injectViewModel(instance, (RetainedViewModel<AccuChekAccountMigrationSignInViewModel>) viewModelProvider.get());
  }

  public AccuChekAccountMigrationSignInFragment_MembersInjector(
      Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider viewModelProvider) {
    return new AccuChekAccountMigrationSignInFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(AccuChekAccountMigrationSignInFragment instance,
      RetainedViewModel<AccuChekAccountMigrationSignInViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
