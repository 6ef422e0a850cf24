/*
 * Turns the module method BasalMergeModule.providesBasalEventMergeController into a Dagger
 * Factory. get() resolves an AppBuildConfig and passes it, with the stored module instance, to the
 * static helper. That helper calls the module method and rejects a null result.
 */
package com.meldalio.logbook.common.basalmerge.objectgraph;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.basalmerge.BasalEventMergeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasalMergeModule_ProvidesBasalEventMergeControllerFactory implements Factory<BasalEventMergeController> {
  /**
   * Module instance whose provides method builds the controller; it is kept for the whole life of
   * the factory.
   */
  private final BasalMergeModule module;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public BasalMergeModule_ProvidesBasalEventMergeControllerFactory(BasalMergeModule module,
      Provider<AppBuildConfig> buildConfigProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public BasalEventMergeController get() {
    return providesBasalEventMergeController(module, buildConfigProvider.get());
  }

  public static BasalMergeModule_ProvidesBasalEventMergeControllerFactory create(
      BasalMergeModule module, Provider<AppBuildConfig> buildConfigProvider) {
    return new BasalMergeModule_ProvidesBasalEventMergeControllerFactory(module, buildConfigProvider);
  }

  public static BasalEventMergeController providesBasalEventMergeController(BasalMergeModule instance,
      AppBuildConfig buildConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalEventMergeController(buildConfig));
  }
}
