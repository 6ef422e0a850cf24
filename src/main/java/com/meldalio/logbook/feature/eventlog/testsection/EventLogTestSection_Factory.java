/*
 * Builds EventLogTestSection from a BuildType and a coordinator destination, asking the providers
 * given to create for both each time get runs; newInstance lets callers pass the two values
 * directly.
 */
package com.meldalio.logbook.feature.eventlog.testsection;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.buildconfig.BuildType;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventLogTestSection_Factory implements Factory {
  private final Provider buildTypeProvider;

  private final Provider coordinatorDestinationProvider;

  private EventLogTestSection_Factory(Provider buildTypeProvider,
      Provider coordinatorDestinationProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.coordinatorDestinationProvider = coordinatorDestinationProvider;
  }

  @Override
  public EventLogTestSection get() {
    // The providers are raw, so each result is cast; a value that is not a BuildType throws
    // ClassCastException here, while the destination cast is unchecked under erasure, so a wrongly
    // typed destination only fails where the section uses it.
    return newInstance((BuildType) buildTypeProvider.get(), (CoordinatorDestination<EventLogCoordinator, EmptyDestinationArgs>) coordinatorDestinationProvider.get());
  }

  public static EventLogTestSection_Factory create(Provider buildTypeProvider,
      Provider coordinatorDestinationProvider) {
    return new EventLogTestSection_Factory(buildTypeProvider, coordinatorDestinationProvider);
  }

  public static EventLogTestSection newInstance(BuildType buildType,
      CoordinatorDestination<EventLogCoordinator, EmptyDestinationArgs> coordinatorDestination) {
    return new EventLogTestSection(buildType, coordinatorDestination);
  }
}
