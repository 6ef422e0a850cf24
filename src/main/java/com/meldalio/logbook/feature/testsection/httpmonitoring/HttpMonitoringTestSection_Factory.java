/*
 * Builds HttpMonitoringTestSection from the BuildType and a MonitoringHttpLoggingLevelStore. The
 * factory stores Providers for both, and get() resolves them and calls newInstance, which invokes
 * the constructor. No instance is kept, so each get() returns a new section.
 */
package com.meldalio.logbook.feature.testsection.httpmonitoring;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingLevelStore;

/**
 * Factory for {@link HttpMonitoringTestSection}.
 */
public final class HttpMonitoringTestSection_Factory implements Factory<HttpMonitoringTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<MonitoringHttpLoggingLevelStore> monitoringHttpLoggingLevelStoreProvider;

  /**
   * Stores both Providers without resolving or checking them. A null Provider only fails when
   * get() calls it.
   */
  public HttpMonitoringTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<MonitoringHttpLoggingLevelStore> monitoringHttpLoggingLevelStoreProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.monitoringHttpLoggingLevelStoreProvider = monitoringHttpLoggingLevelStoreProvider;
  }

  @Override
  public HttpMonitoringTestSection get() {
    // The build type is resolved first, then the logging level store. Both are resolved again on
    // every call.
    return newInstance(buildTypeProvider.get(), monitoringHttpLoggingLevelStoreProvider.get());
  }

  public static HttpMonitoringTestSection_Factory create(
      Provider<BuildType> buildTypeProvider,
      Provider<MonitoringHttpLoggingLevelStore> monitoringHttpLoggingLevelStoreProvider) {
    return new HttpMonitoringTestSection_Factory(buildTypeProvider, monitoringHttpLoggingLevelStoreProvider);
  }

  /**
   * Lets callers that already hold a BuildType and a logging level store build the section without
   * any Providers.
   */
  public static HttpMonitoringTestSection newInstance(BuildType buildType,
      MonitoringHttpLoggingLevelStore monitoringHttpLoggingLevelStore) {
    return new HttpMonitoringTestSection(buildType, monitoringHttpLoggingLevelStore);
  }
}
