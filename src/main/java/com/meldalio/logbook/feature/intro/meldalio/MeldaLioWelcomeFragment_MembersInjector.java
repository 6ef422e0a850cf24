/*
 * Fills the viewModel field of a MeldaLioWelcomeFragment: create wraps a provider, and each
 * injectMembers call fetches one RetainedViewModel from it and stores it through injectViewModel.
 * The static injectViewModel also takes a value directly, with no provider involved.
 */
package com.meldalio.logbook.feature.intro.meldalio;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MeldaLioWelcomeFragment_MembersInjector implements MembersInjector<MeldaLioWelcomeFragment> {
  /**
   * Asked once per injectMembers call.
   */
  private final Provider<RetainedViewModel<MeldaLioWelcomeFragmentViewModel>> viewModelProvider;

  public MeldaLioWelcomeFragment_MembersInjector(
      Provider<RetainedViewModel<MeldaLioWelcomeFragmentViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MeldaLioWelcomeFragment> create(
      Provider<RetainedViewModel<MeldaLioWelcomeFragmentViewModel>> viewModelProvider) {
    return new MeldaLioWelcomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MeldaLioWelcomeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeFragment.viewModel")
  public static void injectViewModel(MeldaLioWelcomeFragment instance,
      RetainedViewModel<MeldaLioWelcomeFragmentViewModel> viewModel) {
    // Plain field write from another class, so the fragment's viewModel field cannot be private.
    instance.viewModel = viewModel;
  }
}
