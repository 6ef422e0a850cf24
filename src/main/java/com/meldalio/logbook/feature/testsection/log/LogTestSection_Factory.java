/*
 * Builds a LogTestSection for Dagger: each call to get takes a BuildType from the held provider
 * and passes it to the LogTestSection constructor, and create and newInstance let wiring code
 * build the factory or the object directly.
 */
package com.meldalio.logbook.feature.testsection.log;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.buildconfig.BuildType;

public final class LogTestSection_Factory implements Factory<LogTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  public LogTestSection_Factory(Provider<BuildType> buildTypeProvider) {
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public LogTestSection get() {
    // Each call builds a new LogTestSection; this factory caches nothing.
    return newInstance(buildTypeProvider.get());
  }

  public static LogTestSection_Factory create(Provider<BuildType> buildTypeProvider) {
    return new LogTestSection_Factory(buildTypeProvider);
  }

  public static LogTestSection newInstance(BuildType buildType) {
    return new LogTestSection(buildType);
  }
}
