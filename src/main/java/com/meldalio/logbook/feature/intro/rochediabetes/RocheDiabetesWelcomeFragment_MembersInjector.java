/*
 * Sets the viewModel field of a RocheDiabetesWelcomeFragment by asking the stored provider for a
 * RetainedViewModel on each injectMembers call and handing it to injectViewModel. Callers holding
 * a value can use the static injectViewModel and skip the provider entirely.
 */
package com.meldalio.logbook.feature.intro.rochediabetes;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RocheDiabetesWelcomeFragment_MembersInjector implements MembersInjector<RocheDiabetesWelcomeFragment> {
  /**
   * One get per injected fragment; whether instances are shared depends on how the provider is
   * bound.
   */
  private final Provider<RetainedViewModel<RocheDiabetesWelcomeViewModel>> viewModelProvider;

  public RocheDiabetesWelcomeFragment_MembersInjector(
      Provider<RetainedViewModel<RocheDiabetesWelcomeViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RocheDiabetesWelcomeFragment> create(
      Provider<RetainedViewModel<RocheDiabetesWelcomeViewModel>> viewModelProvider) {
    return new RocheDiabetesWelcomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RocheDiabetesWelcomeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.meldalio.logbook.feature.intro.rochediabetes.RocheDiabetesWelcomeFragment.viewModel")
  public static void injectViewModel(RocheDiabetesWelcomeFragment instance,
      RetainedViewModel<RocheDiabetesWelcomeViewModel> viewModel) {
    // Written directly from this class, so the target field must be visible in the package, not
    // private.
    instance.viewModel = viewModel;
  }
}
