/*
 * Dagger members injector that sets the retained view model on a SingleConsentDialogFragment after
 * the fragment exists.
 */
package com.meldalio.logbook.feature.singleconsentdialog;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SingleConsentDialogFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private SingleConsentDialogFragment_MembersInjector(Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public void injectMembers(Object instance) {
    // Bridges the untyped interface method. Any object that is not this fragment throws
    // ClassCastException.
    injectMembers((SingleConsentDialogFragment) instance);
  }

  public void injectMembers(SingleConsentDialogFragment instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static MembersInjector create(Provider viewModelProvider) {
    return new SingleConsentDialogFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(SingleConsentDialogFragment instance,
      RetainedViewModel<SingleConsentDialogViewModel> viewModel) {
    // Writes the field directly, so each injection replaces whatever view model the fragment held
    // before.
    instance.viewModel = viewModel;
  }
}
