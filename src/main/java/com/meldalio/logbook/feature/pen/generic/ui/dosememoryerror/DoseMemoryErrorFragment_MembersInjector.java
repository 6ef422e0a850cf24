/*
 * Fills two fields of a DoseMemoryErrorFragment: the retained view model and the destination args
 * provider for DoseMemoryErrorFragment.Args. Each injectMembers call reads both providers and
 * assigns the results directly, so both fields must be non-private in the fragment, which shares
 * this package.
 */
package com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DoseMemoryErrorFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider argsProvider;

  private DoseMemoryErrorFragment_MembersInjector(
      Provider viewModelProvider,
      Provider argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
  }

  public void injectMembers(Object instance) {
    injectMembers((DoseMemoryErrorFragment) instance);
  }

  public void injectMembers(DoseMemoryErrorFragment instance) {
    // The view model is assigned before the args provider. If the args cast fails, the fragment
    // keeps the new viewModel and its old argsProvider.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider argsProvider) {
    return new DoseMemoryErrorFragment_MembersInjector(viewModelProvider, argsProvider);
  }

  public static void injectViewModel(DoseMemoryErrorFragment instance,
      RetainedViewModel<DoseMemoryErrorViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectArgsProvider(DoseMemoryErrorFragment instance,
      DestinationArgsProvider<DoseMemoryErrorFragment.Args> argsProvider) {
    // The raw value from the provider is stored under the generic Args type without a runtime
    // check of that type argument.
    instance.argsProvider = argsProvider;
  }
}
