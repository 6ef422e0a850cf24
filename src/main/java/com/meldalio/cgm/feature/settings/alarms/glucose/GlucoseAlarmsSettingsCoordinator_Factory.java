/*
 * Builds the GlucoseAlarmsSettingsCoordinator for Dagger from four dependencies: a
 * ResourceProvider, a GlucoseAlarmProfileStore, and two navigation destinations. One destination
 * pairs PrimaryProfileOnboardingCoordinator with PrimaryProfileOnboardingArgs, and the other pairs
 * SecondaryProfileOnboardingCoordinator with SecondaryProfileOnboardingArgs. create captures the
 * four providers, and each get resolves them in a fixed order and passes the results to
 * newInstance. The destination types are fully parameterised, so a destination bound for one
 * onboarding flow cannot be injected into the other's slot.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOnboardingArgs;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOnboardingCoordinator;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.SecondaryProfileOnboardingArgs;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.SecondaryProfileOnboardingCoordinator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlucoseAlarmsSettingsCoordinator_Factory implements Factory<GlucoseAlarmsSettingsCoordinator> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider;

  /**
   * Supplies the destination typed for the primary profile onboarding coordinator together with
   * its PrimaryProfileOnboardingArgs.
   */
  private final Provider<CoordinatorDestination<PrimaryProfileOnboardingCoordinator, PrimaryProfileOnboardingArgs>> primaryProfileOnboardingDestinationProvider;

  /**
   * Supplies the matching destination for the secondary profile onboarding coordinator and its
   * SecondaryProfileOnboardingArgs.
   */
  private final Provider<CoordinatorDestination<SecondaryProfileOnboardingCoordinator, SecondaryProfileOnboardingArgs>> secondaryProfileOnboardingDestinationProvider;

  private GlucoseAlarmsSettingsCoordinator_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider,
      Provider<CoordinatorDestination<PrimaryProfileOnboardingCoordinator, PrimaryProfileOnboardingArgs>> primaryProfileOnboardingDestinationProvider,
      Provider<CoordinatorDestination<SecondaryProfileOnboardingCoordinator, SecondaryProfileOnboardingArgs>> secondaryProfileOnboardingDestinationProvider) {
    this.resourceProvider = resourceProvider;
    this.alarmProfileStoreProvider = alarmProfileStoreProvider;
    this.primaryProfileOnboardingDestinationProvider = primaryProfileOnboardingDestinationProvider;
    this.secondaryProfileOnboardingDestinationProvider = secondaryProfileOnboardingDestinationProvider;
  }

  @Override
  public GlucoseAlarmsSettingsCoordinator get() {
    // The providers are queried in argument order: resources, store, primary destination, then
    // secondary destination. If one of them throws, the providers after it are not called and no
    // coordinator is created.
    return newInstance(resourceProvider.get(), alarmProfileStoreProvider.get(), primaryProfileOnboardingDestinationProvider.get(), secondaryProfileOnboardingDestinationProvider.get());
  }

  /**
   * Only entry point for building the factory, because the constructor is private. The four
   * providers must be given in the same order as the constructor parameters.
   */
  public static GlucoseAlarmsSettingsCoordinator_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider,
      Provider<CoordinatorDestination<PrimaryProfileOnboardingCoordinator, PrimaryProfileOnboardingArgs>> primaryProfileOnboardingDestinationProvider,
      Provider<CoordinatorDestination<SecondaryProfileOnboardingCoordinator, SecondaryProfileOnboardingArgs>> secondaryProfileOnboardingDestinationProvider) {
    return new GlucoseAlarmsSettingsCoordinator_Factory(resourceProvider, alarmProfileStoreProvider, primaryProfileOnboardingDestinationProvider, secondaryProfileOnboardingDestinationProvider);
  }

  /**
   * Direct construction path used by get, and also open to callers that already hold the four
   * resolved objects.
   */
  public static GlucoseAlarmsSettingsCoordinator newInstance(ResourceProvider resourceProvider,
      GlucoseAlarmProfileStore alarmProfileStore,
      CoordinatorDestination<PrimaryProfileOnboardingCoordinator, PrimaryProfileOnboardingArgs> primaryProfileOnboardingDestination,
      CoordinatorDestination<SecondaryProfileOnboardingCoordinator, SecondaryProfileOnboardingArgs> secondaryProfileOnboardingDestination) {
    return new GlucoseAlarmsSettingsCoordinator(resourceProvider, alarmProfileStore, primaryProfileOnboardingDestination, secondaryProfileOnboardingDestination);
  }
}
