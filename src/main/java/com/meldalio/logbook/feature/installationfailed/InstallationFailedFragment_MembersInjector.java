/*
 * Fills the argsProvider field of an InstallationFailedFragment through Dagger's MembersInjector
 * contract. create wraps a provider, and injectMembers pulls one value from it and hands it to the
 * static injectArgsProvider, which writes the fragment's field directly.
 */
package com.meldalio.logbook.feature.installationfailed;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class InstallationFailedFragment_MembersInjector implements MembersInjector<InstallationFailedFragment> {
  private final Provider<DestinationArgsProvider<InstallationFailedFragment.Args>> argsProvider;

  private InstallationFailedFragment_MembersInjector(
      Provider<DestinationArgsProvider<InstallationFailedFragment.Args>> argsProvider) {
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<InstallationFailedFragment> create(
      Provider<DestinationArgsProvider<InstallationFailedFragment.Args>> argsProvider) {
    return new InstallationFailedFragment_MembersInjector(argsProvider);
  }

  @Override
  public void injectMembers(InstallationFailedFragment instance) {
    // Asks the provider again on every call, so each injected fragment gets whatever the provider
    // returns at that moment.
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectArgsProvider(InstallationFailedFragment instance,
      DestinationArgsProvider<InstallationFailedFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
