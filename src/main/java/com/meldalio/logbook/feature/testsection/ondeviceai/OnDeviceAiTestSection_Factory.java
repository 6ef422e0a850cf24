/*
 * Creates OnDeviceAiTestSection instances for Dagger from a BuildType and the destination that
 * opens OnDeviceAiCoordinator with empty arguments. create holds the two providers. Each get()
 * call reads both and passes them to newInstance, which forwards them to the constructor in that
 * order.
 */
package com.meldalio.logbook.feature.testsection.ondeviceai;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.buildconfig.BuildType;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnDeviceAiTestSection_Factory implements Factory {
  private final Provider buildTypeProvider;

  private final Provider onDeviceAiCoordinatorProvider;

  private OnDeviceAiTestSection_Factory(Provider buildTypeProvider,
      Provider onDeviceAiCoordinatorProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.onDeviceAiCoordinatorProvider = onDeviceAiCoordinatorProvider;
  }

  @Override
  public OnDeviceAiTestSection get() {
    // Both providers are queried on every call, so each test section gets whatever those providers
    // return at that moment.
    return newInstance((BuildType) buildTypeProvider.get(), (CoordinatorDestination) onDeviceAiCoordinatorProvider.get());
  }

  public static OnDeviceAiTestSection_Factory create(Provider buildTypeProvider,
      Provider onDeviceAiCoordinatorProvider) {
    return new OnDeviceAiTestSection_Factory(buildTypeProvider, onDeviceAiCoordinatorProvider);
  }

  public static OnDeviceAiTestSection newInstance(BuildType buildType,
      CoordinatorDestination<OnDeviceAiCoordinator, EmptyDestinationArgs> onDeviceAiCoordinator) {
    return new OnDeviceAiTestSection(buildType, onDeviceAiCoordinator);
  }
}
