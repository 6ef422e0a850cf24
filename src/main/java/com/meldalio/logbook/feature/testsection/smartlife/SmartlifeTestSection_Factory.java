package com.meldalio.logbook.feature.testsection.smartlife;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.smartlife.api.SmartlifeHttpService;

import inject.DependencyProvider;

import factory.Factory;

/**
 * Each get() builds a new SmartlifeTestSection; this factory keeps no instance between calls.
 */
public final class SmartlifeTestSection_Factory implements Factory<SmartlifeTestSection> {
  private final DependencyProvider<BuildType> buildTypeProvider;

  private final DependencyProvider<SmartlifeHttpService> smartlifeServiceProvider;

  @Override
  public SmartlifeTestSection get() {
    // Both providers are resolved per call, the build type before the HTTP service.
    return newInstance(buildTypeProvider.get(), smartlifeServiceProvider.get());
  }

  public SmartlifeTestSection_Factory(DependencyProvider<BuildType> buildTypeProvider,
      DependencyProvider<SmartlifeHttpService> smartlifeServiceProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.smartlifeServiceProvider = smartlifeServiceProvider;
  }

  public static SmartlifeTestSection_Factory create(DependencyProvider<BuildType> buildTypeProvider,
      DependencyProvider<SmartlifeHttpService> smartlifeServiceProvider) {
    return new SmartlifeTestSection_Factory(buildTypeProvider, smartlifeServiceProvider);
  }

  /**
   * Static construction path for callers that already hold both instances.
   */
  public static SmartlifeTestSection newInstance(BuildType buildType,
      SmartlifeHttpService smartlifeService) {
    return new SmartlifeTestSection(buildType, smartlifeService);
  }
}
