/*
 * Stateless Dagger factory for MonitoringLogsCoordinator. create returns one shared factory, and
 * each get builds a new coordinator through newInstance.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs;

import dagger.internal.Factory;

public final class MonitoringLogsCoordinator_Factory implements Factory {
  @Override
  public MonitoringLogsCoordinator get() {
    return newInstance();
  }

  public static MonitoringLogsCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonitoringLogsCoordinator newInstance() {
    return new MonitoringLogsCoordinator();
  }

  /**
   * The JVM creates INSTANCE when this holder class is first initialized, which happens on the
   * first create call.
   */
  public static final class InstanceHolder {
    static final MonitoringLogsCoordinator_Factory INSTANCE = new MonitoringLogsCoordinator_Factory();

    private InstanceHolder() {}
  }
}
