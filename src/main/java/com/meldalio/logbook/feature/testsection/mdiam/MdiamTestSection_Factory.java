/*
 * Supplies MdiamTestSection objects for Dagger from a BuildType and a CoordinatorDestination
 * parameterised by MdiamCoordinator and EmptyDestinationArgs. Each get() resolves both providers
 * and passes the values through newInstance() to the constructor. create() is the only public way
 * to obtain a factory.
 */
package com.meldalio.logbook.feature.testsection.mdiam;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.buildconfig.BuildType;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MdiamTestSection_Factory implements Factory<MdiamTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  /**
   * The full generic type forms the Dagger key. A destination with a different coordinator or
   * argument type is a different key and would not be injected here.
   */
  private final Provider<CoordinatorDestination<MdiamCoordinator, EmptyDestinationArgs>> coordinatorDestinationProvider;

  private MdiamTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<CoordinatorDestination<MdiamCoordinator, EmptyDestinationArgs>> coordinatorDestinationProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.coordinatorDestinationProvider = coordinatorDestinationProvider;
  }

  @Override
  public MdiamTestSection get() {
    return newInstance(buildTypeProvider.get(), coordinatorDestinationProvider.get());
  }

  public static MdiamTestSection_Factory create(Provider<BuildType> buildTypeProvider,
      Provider<CoordinatorDestination<MdiamCoordinator, EmptyDestinationArgs>> coordinatorDestinationProvider) {
    return new MdiamTestSection_Factory(buildTypeProvider, coordinatorDestinationProvider);
  }

  public static MdiamTestSection newInstance(BuildType buildType,
      CoordinatorDestination<MdiamCoordinator, EmptyDestinationArgs> coordinatorDestination) {
    return new MdiamTestSection(buildType, coordinatorDestination);
  }
}
