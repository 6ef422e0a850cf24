/*
 * Fills the viewModel and argsProvider fields of an existing BolusCancellationFragment.
 * injectMembers resolves both providers and writes each field through the static inject methods.
 * Those methods assign directly and can also be called on their own.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class BolusCancellationFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider argsProvider;

  private BolusCancellationFragment_MembersInjector(
      Provider viewModelProvider,
      Provider argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Entry point for the untyped MembersInjector interface. Passing an object that is not a
   * BolusCancellationFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BolusCancellationFragment) instance);
  }

  /**
   * Sets the view model before the args provider, and pulls fresh values from both providers on
   * each call.
   */
  public void injectMembers(BolusCancellationFragment instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider argsProvider) {
    return new BolusCancellationFragment_MembersInjector(viewModelProvider, argsProvider);
  }

  /**
   * Assigns the field directly, so that field must be visible from this package.
   */
  public static void injectArgsProvider(BolusCancellationFragment instance,
      DestinationArgsProvider<BolusCancellationFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectViewModel(BolusCancellationFragment instance,
      RetainedViewModel<BolusCancellationViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
