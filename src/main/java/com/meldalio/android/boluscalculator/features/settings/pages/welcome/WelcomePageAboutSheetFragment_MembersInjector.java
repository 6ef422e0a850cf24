/*
 * Injects a DestinationArgsProvider into a WelcomePageAboutSheetFragment by writing its
 * argsProvider field directly, through Dagger's MembersInjector contract. create stores the
 * Provider. Each injectMembers call then fetches a value from it and hands that value to the
 * static injectArgsProvider.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.welcome;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class WelcomePageAboutSheetFragment_MembersInjector implements MembersInjector<WelcomePageAboutSheetFragment> {
  private final Provider<DestinationArgsProvider<WelcomePageAboutSheetFragment.Args>> argsProvider;

  private WelcomePageAboutSheetFragment_MembersInjector(
      Provider<DestinationArgsProvider<WelcomePageAboutSheetFragment.Args>> argsProvider) {
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<WelcomePageAboutSheetFragment> create(
      Provider<DestinationArgsProvider<WelcomePageAboutSheetFragment.Args>> argsProvider) {
    return new WelcomePageAboutSheetFragment_MembersInjector(argsProvider);
  }

  @Override
  public void injectMembers(WelcomePageAboutSheetFragment instance) {
    // Provider.get runs on every injection, so each fragment instance receives whatever the
    // provider yields at that moment.
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectArgsProvider(WelcomePageAboutSheetFragment instance,
      DestinationArgsProvider<WelcomePageAboutSheetFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
