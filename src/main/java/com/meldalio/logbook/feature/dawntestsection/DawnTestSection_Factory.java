/*
 * Supplies DawnTestSection instances for Dagger from six providers: build type, dispatcher
 * provider, a Dawn instance and three coordinator destinations that take EmptyDestinationArgs.
 * create only stores the providers; nothing is resolved until get runs. Each get resolves every
 * provider once and passes the results to newInstance, which constructs a new section with the
 * arguments in the same order as its parameters.
 */
package com.meldalio.logbook.feature.dawntestsection;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.feature.dawntestsection.datapoints.DataPointsCoordinator;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogCoordinator;
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingCoordinator;

import com.quanoto.rmf.dawn.Dawn;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DawnTestSection_Factory implements Factory<DawnTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  /**
   * Holds a Provider of DispatcherProvider, so this field's get returns the DispatcherProvider
   * itself. In newInstance the same name refers to that resolved value, not to a Provider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Dawn> dawnProvider;

  /**
   * The three destination providers differ only in coordinator type: data points, paging and event
   * log. Because each type argument is distinct, passing them to the constructor in the wrong
   * order fails to compile.
   */
  private final Provider<CoordinatorDestination<DataPointsCoordinator, EmptyDestinationArgs>> dataPointsProvider;

  private final Provider<CoordinatorDestination<DawnPagingCoordinator, EmptyDestinationArgs>> dawnPagingProvider;

  private final Provider<CoordinatorDestination<DawnEventLogCoordinator, EmptyDestinationArgs>> eventLogProvider;

  private DawnTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Dawn> dawnProvider,
      Provider<CoordinatorDestination<DataPointsCoordinator, EmptyDestinationArgs>> dataPointsProvider,
      Provider<CoordinatorDestination<DawnPagingCoordinator, EmptyDestinationArgs>> dawnPagingProvider,
      Provider<CoordinatorDestination<DawnEventLogCoordinator, EmptyDestinationArgs>> eventLogProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.dawnProvider = dawnProvider;
    this.dataPointsProvider = dataPointsProvider;
    this.dawnPagingProvider = dawnPagingProvider;
    this.eventLogProvider = eventLogProvider;
  }

  public static DawnTestSection_Factory create(Provider<BuildType> buildTypeProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Dawn> dawnProvider,
      Provider<CoordinatorDestination<DataPointsCoordinator, EmptyDestinationArgs>> dataPointsProvider,
      Provider<CoordinatorDestination<DawnPagingCoordinator, EmptyDestinationArgs>> dawnPagingProvider,
      Provider<CoordinatorDestination<DawnEventLogCoordinator, EmptyDestinationArgs>> eventLogProvider) {
    return new DawnTestSection_Factory(buildTypeProvider, dispatcherProvider, dawnProvider, dataPointsProvider, dawnPagingProvider, eventLogProvider);
  }

  public static DawnTestSection newInstance(BuildType buildType, DispatcherProvider dispatcherProvider,
      Dawn dawn,
      CoordinatorDestination<DataPointsCoordinator, EmptyDestinationArgs> dataPoints,
      CoordinatorDestination<DawnPagingCoordinator, EmptyDestinationArgs> dawnPaging,
      CoordinatorDestination<DawnEventLogCoordinator, EmptyDestinationArgs> eventLog) {
    return new DawnTestSection(buildType, dispatcherProvider, dawn, dataPoints, dawnPaging, eventLog);
  }

  @Override
  public DawnTestSection get() {
    // Providers are resolved left to right, from build type to event log; if one throws, the later
    // ones are never requested and no section is built.
    return newInstance(buildTypeProvider.get(), dispatcherProvider.get(), dawnProvider.get(), dataPointsProvider.get(), dawnPagingProvider.get(), eventLogProvider.get());
  }
}
