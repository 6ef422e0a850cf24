/*
 * Supplies the Destination for CgmSettingsPatternsArgs by taking a CoordinatorDestination for
 * CgmSettingsPatternsCoordinator from its provider and passing it through
 * CgmGroundControlModule.providesCgmPatternsNotificationSettingsDestination. The factory is built
 * through create and resolves its dependency on every get. The static method does the same work
 * when the caller already holds both the module and the coordinator destination, and it fails fast
 * on a null result.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import dagger.internal.Preconditions;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.cgm.common.settings.CgmSettingsPatternsArgs;
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmGroundControlModule_ProvidesCgmPatternsNotificationSettingsDestinationFactory implements Factory<Destination<CgmSettingsPatternsArgs>> {
  private final CgmGroundControlModule module;

  /**
   * The resolved value is only the module's input: the returned Destination is typed by its args
   * alone, so callers never see the coordinator type.
   */
  private final Provider<CoordinatorDestination<CgmSettingsPatternsCoordinator, CgmSettingsPatternsArgs>> destProvider;

  private CgmGroundControlModule_ProvidesCgmPatternsNotificationSettingsDestinationFactory(
      CgmGroundControlModule module,
      Provider<CoordinatorDestination<CgmSettingsPatternsCoordinator, CgmSettingsPatternsArgs>> destProvider) {
    this.module = module;
    this.destProvider = destProvider;
  }

  @Override
  public Destination<CgmSettingsPatternsArgs> get() {
    return providesCgmPatternsNotificationSettingsDestination(module, destProvider.get());
  }

  public static CgmGroundControlModule_ProvidesCgmPatternsNotificationSettingsDestinationFactory create(
      CgmGroundControlModule module,
      Provider<CoordinatorDestination<CgmSettingsPatternsCoordinator, CgmSettingsPatternsArgs>> destProvider) {
    return new CgmGroundControlModule_ProvidesCgmPatternsNotificationSettingsDestinationFactory(module, destProvider);
  }

  public static Destination<CgmSettingsPatternsArgs> providesCgmPatternsNotificationSettingsDestination(
      CgmGroundControlModule instance,
      CoordinatorDestination<CgmSettingsPatternsCoordinator, CgmSettingsPatternsArgs> dest) {
    Destination<CgmSettingsPatternsArgs> destination = instance.providesCgmPatternsNotificationSettingsDestination(dest);
    // A null from the module raises NullPointerException here, not later at a use site.
    Preconditions.checkNotNullFromProvides(destination);
    return destination;
  }
}
