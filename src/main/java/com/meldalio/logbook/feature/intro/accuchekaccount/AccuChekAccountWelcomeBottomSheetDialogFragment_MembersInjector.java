/*
 * Assigns the viewModel field of the account welcome bottom-sheet dialog fragment from an untyped
 * provider. The Object overload casts the instance and delegates to the typed overload. That
 * overload asks the provider for a fresh value on each call and writes it through the public
 * static setter. The setter can also be called on its own to set the field without any provider.
 */
package com.meldalio.logbook.feature.intro.accuchekaccount;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

public final class AccuChekAccountWelcomeBottomSheetDialogFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  public AccuChekAccountWelcomeBottomSheetDialogFragment_MembersInjector(
      Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(Provider viewModelProvider) {
    return new AccuChekAccountWelcomeBottomSheetDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((AccuChekAccountWelcomeBottomSheetDialogFragment) instance);
  }

  public void injectMembers(AccuChekAccountWelcomeBottomSheetDialogFragment instance) {
    // This is a raw cast of the provider's value; a value that is not a RetainedViewModel throws
    // ClassCastException here, before the field is touched.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static void injectViewModel(AccuChekAccountWelcomeBottomSheetDialogFragment instance,
      RetainedViewModel<AccuChekAccountWelcomeFragmentViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
