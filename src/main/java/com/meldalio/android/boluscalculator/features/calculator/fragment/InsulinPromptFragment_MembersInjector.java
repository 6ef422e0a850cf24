/*
 * Supplies the argsProvider field of an InsulinPromptFragment from a Dagger Provider. create
 * builds the injector, and injectMembers obtains one DestinationArgsProvider per call and hands it
 * to injectArgsProvider for the assignment.
 */
package com.meldalio.android.boluscalculator.features.calculator.fragment;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InsulinPromptFragment_MembersInjector implements MembersInjector<InsulinPromptFragment> {
  private final Provider<DestinationArgsProvider<InsulinPromptFragment.Args>> argsProvider;

  private InsulinPromptFragment_MembersInjector(
      Provider<DestinationArgsProvider<InsulinPromptFragment.Args>> argsProvider) {
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<InsulinPromptFragment> create(
      Provider<DestinationArgsProvider<InsulinPromptFragment.Args>> argsProvider) {
    return new InsulinPromptFragment_MembersInjector(argsProvider);
  }

  @Override
  public void injectMembers(InsulinPromptFragment instance) {
    // The provider is asked again on each injection, so a re-injected fragment may get a different
    // instance unless the binding is scoped.
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectArgsProvider(InsulinPromptFragment instance,
      DestinationArgsProvider<InsulinPromptFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
