/*
 * Dagger factory for HealthConnectTestSection. It supplies the build type and a destination that
 * opens HealthConnectTestSectionCoordinator with empty arguments. Each get() fetches and casts
 * both values from untyped providers before calling the constructor.
 */
package com.meldalio.logbook.feature.healthconnect.testsection;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.buildconfig.BuildType;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthConnectTestSection_Factory implements Factory<HealthConnectTestSection> {
  private final Provider buildTypeProvider;

  private final Provider coordinatorDestinationProvider;

  private HealthConnectTestSection_Factory(Provider buildTypeProvider,
      Provider coordinatorDestinationProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.coordinatorDestinationProvider = coordinatorDestinationProvider;
  }

  @Override
  public HealthConnectTestSection get() {
    // The raw CoordinatorDestination cast cannot check the EmptyDestinationArgs parameter because
    // of erasure. A mismatched destination surfaces later, where the section uses it, not here.
    return newInstance((BuildType) buildTypeProvider.get(),
        (CoordinatorDestination) coordinatorDestinationProvider.get());
  }

  public static HealthConnectTestSection_Factory create(Provider buildTypeProvider,
      Provider coordinatorDestinationProvider) {
    return new HealthConnectTestSection_Factory(buildTypeProvider, coordinatorDestinationProvider);
  }

  public static HealthConnectTestSection newInstance(BuildType buildType,
      CoordinatorDestination<HealthConnectTestSectionCoordinator, EmptyDestinationArgs> coordinatorDestination) {
    return new HealthConnectTestSection(buildType, coordinatorDestination);
  }
}
