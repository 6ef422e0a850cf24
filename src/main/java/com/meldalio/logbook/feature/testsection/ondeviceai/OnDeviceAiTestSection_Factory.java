package com.meldalio.logbook.feature.testsection.ondeviceai;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.buildconfig.BuildType;

import zt.d_2;
import zt.g_2;

/**
 * Builds an OnDeviceAiTestSection from the build type and the coordinator destination. Both are
 * fetched anew on each get().
 */
public final class OnDeviceAiTestSection_Factory implements d_2 {
  private final g_2 buildTypeProvider;

  private final g_2 onDeviceAiCoordinatorProvider;

  private OnDeviceAiTestSection_Factory(g_2 buildTypeProvider,
      g_2 onDeviceAiCoordinatorProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.onDeviceAiCoordinatorProvider = onDeviceAiCoordinatorProvider;
  }

  @Override
  public OnDeviceAiTestSection get() {
    // The BuildType cast is checked at runtime. The destination cast is unchecked because of
    // erasure, so wrong type arguments fail later, not here.
    return newInstance((BuildType) buildTypeProvider.get(), (CoordinatorDestination) onDeviceAiCoordinatorProvider.get());
  }

  public static OnDeviceAiTestSection_Factory create(g_2 buildTypeProvider,
      g_2 onDeviceAiCoordinatorProvider) {
    return new OnDeviceAiTestSection_Factory(buildTypeProvider, onDeviceAiCoordinatorProvider);
  }

  public static OnDeviceAiTestSection newInstance(BuildType buildType,
      CoordinatorDestination<OnDeviceAiCoordinator, EmptyDestinationArgs> onDeviceAiCoordinator) {
    return new OnDeviceAiTestSection(buildType, onDeviceAiCoordinator);
  }
}
