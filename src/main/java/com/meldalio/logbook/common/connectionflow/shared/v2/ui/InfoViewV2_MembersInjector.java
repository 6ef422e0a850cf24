/*
 * Populates an existing InfoViewV2 with its destination-args provider and a ResourceProvider.
 * injectMembers reads one value from each stored Provider and hands it to the matching static
 * setter, which assigns the view's field directly.
 */
package com.meldalio.logbook.common.connectionflow.shared.v2.ui;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class InfoViewV2_MembersInjector implements MembersInjector<InfoViewV2> {
  private final Provider<DestinationArgsProvider<InfoViewV2.Args>> argsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private InfoViewV2_MembersInjector(
      Provider<DestinationArgsProvider<InfoViewV2.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.argsProvider = argsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Writes the args before the resources. Every call asks both providers again and replaces the
   * view's current values.
   */
  @Override
  public void injectMembers(InfoViewV2 instance) {
    injectArgsProvider(instance, argsProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static MembersInjector<InfoViewV2> create(
      Provider<DestinationArgsProvider<InfoViewV2.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new InfoViewV2_MembersInjector(argsProvider, resourceProvider);
  }

  /**
   * The value stored is the DestinationArgsProvider itself, not an already resolved
   * InfoViewV2.Args value.
   */
  public static void injectArgsProvider(InfoViewV2 instance,
      DestinationArgsProvider<InfoViewV2.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectResourceProvider(InfoViewV2 instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
