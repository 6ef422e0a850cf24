/*
 * Fills the two injected fields of an UnrecognisedCalibrationsFragment: a retained view-model
 * holder and a destination-args provider. create stores the two providers. injectMembers takes one
 * value from each, view model first, and writes it through the static inject methods. Those
 * methods assign the fragment's fields directly and can also be used without the providers.
 */
package com.meldalio.cgm.feature.calibration.unrecognised;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class UnrecognisedCalibrationsFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider argsProvider;

  private UnrecognisedCalibrationsFragment_MembersInjector(
      Provider viewModelProvider,
      Provider argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Bridges the untyped MembersInjector method. Any object that is not an
   * UnrecognisedCalibrationsFragment throws ClassCastException at this cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((UnrecognisedCalibrationsFragment) instance);
  }

  public void injectMembers(UnrecognisedCalibrationsFragment instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider argsProvider) {
    return new UnrecognisedCalibrationsFragment_MembersInjector(viewModelProvider, argsProvider);
  }

  public static void injectArgsProvider(UnrecognisedCalibrationsFragment instance,
      DestinationArgsProvider<UnrecognisedCalibrationsFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectViewModel(UnrecognisedCalibrationsFragment instance,
      RetainedViewModel<UnrecognisedCalibrationsViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
