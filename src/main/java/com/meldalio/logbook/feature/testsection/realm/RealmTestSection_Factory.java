/*
 * Builds RealmTestSection objects for Dagger from a single BuildType dependency: create() wraps
 * the provider, and each get() reads it and passes the value to newInstance, which calls the
 * constructor.
 */
package com.meldalio.logbook.feature.testsection.realm;

import com.meldalio.buildconfig.BuildType;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RealmTestSection_Factory implements Factory<RealmTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  private RealmTestSection_Factory(Provider<BuildType> buildTypeProvider) {
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public RealmTestSection get() {
    // The provider is read on every call rather than at construction, so each section receives
    // whatever BuildType the provider returns at that moment.
    return newInstance(buildTypeProvider.get());
  }

  public static RealmTestSection_Factory create(Provider<BuildType> buildTypeProvider) {
    return new RealmTestSection_Factory(buildTypeProvider);
  }

  public static RealmTestSection newInstance(BuildType buildType) {
    return new RealmTestSection(buildType);
  }
}
