/*
 * Supplies DummyBasalEventMergeController instances to Dagger: get() pulls an AppBuildConfig from
 * the injected provider and hands it to newInstance, which calls the controller's constructor.
 */
package com.meldalio.logbook.common.basalmerge;

import com.meldalio.buildconfig.AppBuildConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DummyBasalEventMergeController_Factory implements Factory<DummyBasalEventMergeController> {
  private final Provider<AppBuildConfig> buildConfigProvider;

  public DummyBasalEventMergeController_Factory(Provider<AppBuildConfig> buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public DummyBasalEventMergeController get() {
    // Asks the provider on every call and builds a new controller each time; nothing is cached in
    // this factory.
    return newInstance(buildConfigProvider.get());
  }

  public static DummyBasalEventMergeController_Factory create(
      Provider<AppBuildConfig> buildConfigProvider) {
    return new DummyBasalEventMergeController_Factory(buildConfigProvider);
  }

  public static DummyBasalEventMergeController newInstance(AppBuildConfig buildConfig) {
    return new DummyBasalEventMergeController(buildConfig);
  }
}
