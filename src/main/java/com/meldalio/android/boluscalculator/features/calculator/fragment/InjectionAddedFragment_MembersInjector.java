/*
 * Injects the argsProvider field of an InjectionAddedFragment. The static create method stores a
 * Dagger Provider, and each injectMembers call asks it for a DestinationArgsProvider and assigns
 * it through injectArgsProvider.
 */
package com.meldalio.android.boluscalculator.features.calculator.fragment;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InjectionAddedFragment_MembersInjector implements MembersInjector<InjectionAddedFragment> {
  private final Provider<DestinationArgsProvider<InjectionAddedFragment.Args>> argsProvider;

  private InjectionAddedFragment_MembersInjector(
      Provider<DestinationArgsProvider<InjectionAddedFragment.Args>> argsProvider) {
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<InjectionAddedFragment> create(
      Provider<DestinationArgsProvider<InjectionAddedFragment.Args>> argsProvider) {
    return new InjectionAddedFragment_MembersInjector(argsProvider);
  }

  @Override
  public void injectMembers(InjectionAddedFragment instance) {
    // A fresh get on each call leaves any sharing or reuse of the args provider to the provider's
    // own scoping.
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectArgsProvider(InjectionAddedFragment instance,
      DestinationArgsProvider<InjectionAddedFragment.Args> argsProvider) {
    // Writes the field directly, so the fragment cannot declare it private.
    instance.argsProvider = argsProvider;
  }
}
