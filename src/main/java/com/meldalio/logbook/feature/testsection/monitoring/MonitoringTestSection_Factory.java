/*
 * Dagger factory that builds a MonitoringTestSection from a MonitoringHttpLoggingLevelStore and a
 * CoordinatorDestination for MonitoringLogsCoordinator. create stores two raw Provider values, and
 * get pulls one value from each and hands them to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.testsection.monitoring;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingLevelStore;
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new MonitoringTestSection on every get(), because both Provider values are read on each call
 * and nothing is cached here.
 */
public final class MonitoringTestSection_Factory implements Factory {
  /**
   * Raw Provider, so its value is cast to MonitoringHttpLoggingLevelStore in get, and a wrong
   * binding fails there with ClassCastException.
   */
  private final Provider
      monitoringHttpLoggingLevelStoreProvider;

  /**
   * Supplies the logs destination. It is cast only to raw CoordinatorDestination, so its type
   * arguments go unchecked when it is passed on.
   */
  private final Provider
      monitoringLogsProvider;

  private MonitoringTestSection_Factory(
      Provider monitoringHttpLoggingLevelStoreProvider,
      Provider
          monitoringLogsProvider) {
    this.monitoringHttpLoggingLevelStoreProvider = monitoringHttpLoggingLevelStoreProvider;
    this.monitoringLogsProvider = monitoringLogsProvider;
  }

  @Override
  public MonitoringTestSection get() {
    // The store is read before the destination, in the same order as the newInstance parameters.
    return newInstance((MonitoringHttpLoggingLevelStore) monitoringHttpLoggingLevelStoreProvider.get(),
        (CoordinatorDestination) monitoringLogsProvider.get());
  }

  /**
   * The first argument must be the logging level store's Provider and the second the logs
   * destination's, because swapping them still compiles.
   */
  public static MonitoringTestSection_Factory create(
      Provider monitoringHttpLoggingLevelStoreProvider,
      Provider
          monitoringLogsProvider) {
    return new MonitoringTestSection_Factory(monitoringHttpLoggingLevelStoreProvider, monitoringLogsProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the section without any Provider.
   */
  public static MonitoringTestSection newInstance(
      MonitoringHttpLoggingLevelStore monitoringHttpLoggingLevelStore,
      CoordinatorDestination<MonitoringLogsCoordinator, EmptyDestinationArgs> monitoringLogs) {
    return new MonitoringTestSection(monitoringHttpLoggingLevelStore, monitoringLogs);
  }
}
