/*
 * Sets three fields of a BolusConfirmationFragment. The private constructor keeps the three
 * Providers passed to create. injectMembers calls get() on each Provider and passes the result to
 * the matching static inject method, which assigns one fragment field. Code that already holds a
 * value can call the static inject methods without building an injector.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.confirmation;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.authentication.android.Authenticator;

import dagger.MembersInjector;

import dagger.internal.Provider;

/**
 * Fills the viewModel, authenticator and argsProvider fields of a BolusConfirmationFragment from
 * the three Provider values passed to create.
 */
public final class BolusConfirmationFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider authenticatorProvider;

  private final Provider argsProvider;

  private BolusConfirmationFragment_MembersInjector(
      Provider viewModelProvider,
      Provider authenticatorProvider,
      Provider argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider authenticatorProvider,
      Provider argsProvider) {
    return new BolusConfirmationFragment_MembersInjector(viewModelProvider, authenticatorProvider, argsProvider);
  }

  public static void injectArgsProvider(BolusConfirmationFragment instance,
      DestinationArgsProvider<BolusConfirmationFragment.Args> argsProvider) {
    // Writes straight to the fragment field with no null check, so a null value is stored as it
    // is.
    instance.argsProvider = argsProvider;
  }

  public static void injectAuthenticator(BolusConfirmationFragment instance,
      Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectViewModel(BolusConfirmationFragment instance,
      RetainedViewModel<BolusConfirmationViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This is the untyped entry point of the MembersInjector interface. An argument that is not a
   * BolusConfirmationFragment throws ClassCastException before any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((BolusConfirmationFragment) instance);
  }

  public void injectMembers(BolusConfirmationFragment instance) {
    // Fields are set in the order viewModel, authenticator, argsProvider. If a later get() or cast
    // throws, the fields already set stay set. The raw casts do not check the generic arguments.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectAuthenticator(instance, (Authenticator) authenticatorProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
  }
}
