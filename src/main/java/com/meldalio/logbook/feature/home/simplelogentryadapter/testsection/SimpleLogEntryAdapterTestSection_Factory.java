/*
 * Builds SimpleLogEntryAdapterTestSection objects from a BuildType and a coordinator destination,
 * both taken from providers. Create stores the two providers, and get reads a fresh value from
 * each and passes them to newInstance, so every get yields a new section. Callers that already
 * hold the values can call newInstance directly and skip the providers.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter.testsection;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.buildconfig.BuildType;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SimpleLogEntryAdapterTestSection_Factory implements Factory {
  private final Provider buildTypeProvider;

  private final Provider coordinatorDestinationProvider;

  private SimpleLogEntryAdapterTestSection_Factory(Provider buildTypeProvider,
                                                   Provider coordinatorDestinationProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.coordinatorDestinationProvider = coordinatorDestinationProvider;
  }

  public static SimpleLogEntryAdapterTestSection_Factory create(
      Provider buildTypeProvider,
      Provider coordinatorDestinationProvider) {
    return new SimpleLogEntryAdapterTestSection_Factory(buildTypeProvider, coordinatorDestinationProvider);
  }

  public static SimpleLogEntryAdapterTestSection newInstance(BuildType buildType,
      CoordinatorDestination<SimpleLogEntryAdapterTestCoordinator, EmptyDestinationArgs> coordinatorDestination) {
    return new SimpleLogEntryAdapterTestSection(buildType, coordinatorDestination);
  }

  @Override
  public SimpleLogEntryAdapterTestSection get() {
    // The values are cast from raw providers, so a provider of the wrong type fails here. The cast
    // to CoordinatorDestination is unchecked, so its type arguments are not verified when get
    // runs.
    return newInstance((BuildType) buildTypeProvider.get(), (CoordinatorDestination) coordinatorDestinationProvider.get());
  }
}
