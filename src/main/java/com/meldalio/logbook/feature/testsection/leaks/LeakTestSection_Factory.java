/*
 * Creates LeakTestSection objects for Dagger from a Provider of BuildType. get reads the BuildType
 * afresh and passes it to newInstance, which constructs a new section on each call. create is the
 * static entry point that wraps a given provider.
 */
package com.meldalio.logbook.feature.testsection.leaks;

import com.meldalio.buildconfig.BuildType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeakTestSection_Factory implements Factory<LeakTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  public LeakTestSection_Factory(Provider<BuildType> buildTypeProvider) {
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public LeakTestSection get() {
    return newInstance(buildTypeProvider.get());
  }

  public static LeakTestSection_Factory create(Provider<BuildType> buildTypeProvider) {
    return new LeakTestSection_Factory(buildTypeProvider);
  }

  public static LeakTestSection newInstance(BuildType buildType) {
    return new LeakTestSection(buildType);
  }
}
