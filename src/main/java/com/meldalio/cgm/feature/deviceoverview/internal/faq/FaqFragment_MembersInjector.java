/*
 * Sets a FaqFragment's args provider and resource provider from providers captured by create.
 * injectMembers takes one value from each provider and writes it straight into the fragment's
 * fields. The static inject methods perform each assignment and can be used on their own.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.faq;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<DestinationArgsProvider<FaqFragment.Args>> argsProvider;

  /**
   * Despite sharing the injected type's name, this holds a provider of ResourceProvider, not the
   * resource provider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private FaqFragment_MembersInjector(
      Provider<DestinationArgsProvider<FaqFragment.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.argsProvider = argsProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<FaqFragment> create(
      Provider<DestinationArgsProvider<FaqFragment.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new FaqFragment_MembersInjector(argsProvider, resourceProvider);
  }

  public static void injectArgsProvider(FaqFragment instance,
      DestinationArgsProvider<FaqFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectResourceProvider(FaqFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    // Each call does a fresh get on both providers, so running injectMembers again overwrites the
    // fragment's fields.
    injectArgsProvider(instance, argsProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }
}
