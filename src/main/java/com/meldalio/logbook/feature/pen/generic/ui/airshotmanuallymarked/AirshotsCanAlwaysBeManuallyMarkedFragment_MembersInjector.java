/*
 * Dagger members injector that fills two fields of an existing
 * AirshotsCanAlwaysBeManuallyMarkedFragment instead of passing them through a constructor. It
 * keeps a provider for the ResourceProvider and one for the fragment's DestinationArgsProvider of
 * its Args type. injectMembers pulls one value from each provider and writes it straight into the
 * fragment's fields. The static inject methods let the same assignments be made without an
 * injector object.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotmanuallymarked;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirshotsCanAlwaysBeManuallyMarkedFragment_MembersInjector implements MembersInjector<AirshotsCanAlwaysBeManuallyMarkedFragment> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DestinationArgsProvider<AirshotsCanAlwaysBeManuallyMarkedFragment.Args>> argsProvider;

  public AirshotsCanAlwaysBeManuallyMarkedFragment_MembersInjector(
      Provider<ResourceProvider> resourceProvider,
      Provider<DestinationArgsProvider<AirshotsCanAlwaysBeManuallyMarkedFragment.Args>> argsProvider) {
    this.resourceProvider = resourceProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<AirshotsCanAlwaysBeManuallyMarkedFragment> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<DestinationArgsProvider<AirshotsCanAlwaysBeManuallyMarkedFragment.Args>> argsProvider) {
    return new AirshotsCanAlwaysBeManuallyMarkedFragment_MembersInjector(resourceProvider, argsProvider);
  }

  /**
   * Assigns the field directly, so the fragment's argsProvider field must stay visible to this
   * package.
   */
  public static void injectArgsProvider(AirshotsCanAlwaysBeManuallyMarkedFragment instance,
      DestinationArgsProvider<AirshotsCanAlwaysBeManuallyMarkedFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectResourceProvider(AirshotsCanAlwaysBeManuallyMarkedFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Sets resourceProvider before argsProvider; each provider's get() runs once for every fragment
   * injected.
   */
  @Override
  public void injectMembers(AirshotsCanAlwaysBeManuallyMarkedFragment instance) {
    injectResourceProvider(instance, resourceProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }
}
