/*
 * Fills the two injected fields of ActingTimeFragment, its retained view model and its destination
 * args provider, by writing them directly. create captures one provider for each, and
 * injectMembers pulls a value from both and hands it to the static setters, which other code can
 * also call on their own.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ActingTimeFragment_MembersInjector implements MembersInjector<ActingTimeFragment> {
  private final Provider<RetainedViewModel<ActingTimeViewModel>> viewModelProvider;

  private final Provider<DestinationArgsProvider<ActingTimeFragment.Args>> argsProvider;

  private ActingTimeFragment_MembersInjector(
      Provider<RetainedViewModel<ActingTimeViewModel>> viewModelProvider,
      Provider<DestinationArgsProvider<ActingTimeFragment.Args>> argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<ActingTimeFragment> create(
      Provider<RetainedViewModel<ActingTimeViewModel>> viewModelProvider,
      Provider<DestinationArgsProvider<ActingTimeFragment.Args>> argsProvider) {
    return new ActingTimeFragment_MembersInjector(viewModelProvider, argsProvider);
  }

  @Override
  public void injectMembers(ActingTimeFragment instance) {
    // The view model is set first, then the args; each call asks both providers again, so the
    // fields end up holding whatever the providers return at that moment.
    injectViewModel(instance, viewModelProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectViewModel(ActingTimeFragment instance,
      RetainedViewModel<ActingTimeViewModel> viewModel) {
    // Writes the field directly, so the field must be visible to this class in the same package; a
    // null argument is stored as is.
    instance.viewModel = viewModel;
  }

  public static void injectArgsProvider(ActingTimeFragment instance,
      DestinationArgsProvider<ActingTimeFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
