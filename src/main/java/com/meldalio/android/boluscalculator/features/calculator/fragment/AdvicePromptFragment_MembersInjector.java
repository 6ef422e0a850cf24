/*
 * Fills the argsProvider field of an AdvicePromptFragment. create wraps a Dagger Provider, and
 * injectMembers pulls one DestinationArgsProvider from it and passes that to injectArgsProvider,
 * which assigns the field.
 */
package com.meldalio.android.boluscalculator.features.calculator.fragment;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AdvicePromptFragment_MembersInjector implements MembersInjector<AdvicePromptFragment> {
  private final Provider<DestinationArgsProvider<AdvicePromptFragment.Args>> argsProvider;

  private AdvicePromptFragment_MembersInjector(
      Provider<DestinationArgsProvider<AdvicePromptFragment.Args>> argsProvider) {
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<AdvicePromptFragment> create(
      Provider<DestinationArgsProvider<AdvicePromptFragment.Args>> argsProvider) {
    return new AdvicePromptFragment_MembersInjector(argsProvider);
  }

  @Override
  public void injectMembers(AdvicePromptFragment instance) {
    // Provider.get runs on every injection, so whether fragments share one args provider depends
    // on how the provider is scoped.
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectArgsProvider(AdvicePromptFragment instance,
      DestinationArgsProvider<AdvicePromptFragment.Args> argsProvider) {
    // A null argument is stored as it is, and the fragment field cannot be private for this write
    // to compile.
    instance.argsProvider = argsProvider;
  }
}
