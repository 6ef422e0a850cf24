/*
 * Fills the argsProvider and resourceProvider fields of a DisconnectDevicePromptViewV2 from two
 * Providers held by the injector. injectMembers fetches one value from each Provider and hands it
 * to the matching static method, which writes the field directly. The static methods can also be
 * called on their own to set just one field.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisconnectDevicePromptViewV2_MembersInjector implements MembersInjector<DisconnectDevicePromptViewV2> {
  private final Provider<DestinationArgsProvider<DisconnectDevicePromptViewV2.Args>> argsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public DisconnectDevicePromptViewV2_MembersInjector(
      Provider<DestinationArgsProvider<DisconnectDevicePromptViewV2.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.argsProvider = argsProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<DisconnectDevicePromptViewV2> create(
      Provider<DestinationArgsProvider<DisconnectDevicePromptViewV2.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DisconnectDevicePromptViewV2_MembersInjector(argsProvider, resourceProvider);
  }

  @Override
  public void injectMembers(DisconnectDevicePromptViewV2 instance) {
    // Args are injected first and resources second, with each Provider asked once per call. If the
    // first get throws, the second field is left as it was.
    injectArgsProvider(instance, argsProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static void injectArgsProvider(DisconnectDevicePromptViewV2 instance,
      DestinationArgsProvider<DisconnectDevicePromptViewV2.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectResourceProvider(DisconnectDevicePromptViewV2 instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
