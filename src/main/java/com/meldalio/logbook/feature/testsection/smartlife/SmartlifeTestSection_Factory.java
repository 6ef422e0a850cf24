/*
 * Supplies SmartlifeTestSection to Dagger: the constructor keeps a BuildType provider and a
 * SmartlifeHttpService provider, and get() resolves both and passes them to newInstance.
 */
package com.meldalio.logbook.feature.testsection.smartlife;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.smartlife.api.SmartlifeHttpService;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class SmartlifeTestSection_Factory implements Factory<SmartlifeTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<SmartlifeHttpService> smartlifeServiceProvider;

  @Override
  public SmartlifeTestSection get() {
    // Both dependencies are fetched on every call, so each call returns a new SmartlifeTestSection
    // built from whatever the providers hand out at that moment.
    return newInstance(buildTypeProvider.get(), smartlifeServiceProvider.get());
  }

  public SmartlifeTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<SmartlifeHttpService> smartlifeServiceProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.smartlifeServiceProvider = smartlifeServiceProvider;
  }

  /**
   * A static alternative to the constructor that takes the same arguments in the same order.
   */
  public static SmartlifeTestSection_Factory create(Provider<BuildType> buildTypeProvider,
      Provider<SmartlifeHttpService> smartlifeServiceProvider) {
    return new SmartlifeTestSection_Factory(buildTypeProvider, smartlifeServiceProvider);
  }

  public static SmartlifeTestSection newInstance(BuildType buildType,
      SmartlifeHttpService smartlifeService) {
    return new SmartlifeTestSection(buildType, smartlifeService);
  }
}
