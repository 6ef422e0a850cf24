/*
 * Builds GlucoseAlarmsSettingsCoordinator objects for Dagger from four dependencies: a resource
 * provider, the glucose alarm profile store, and destinations for the primary and secondary
 * profile onboarding coordinators. create wraps the four Provider handles in a factory. Each get()
 * call resolves all four providers in a fixed order and passes the results to newInstance, which
 * calls the coordinator constructor. The factory keeps no state besides the providers, so one
 * factory can serve many get() calls, and each call returns a separate coordinator object.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore;
import com.meldalio.cgm.feature.settings.alarms.glucose.onboarding.PrimaryProfileOnboardingArgs;
import com.meldalio.cgm.feature.settings.alarms.glucose.onboarding.PrimaryProfileOnboardingCoordinator;
import com.meldalio.cgm.feature.settings.alarms.glucose.onboarding.SecondaryProfileOnboardingArgs;
import com.meldalio.cgm.feature.settings.alarms.glucose.onboarding.SecondaryProfileOnboardingCoordinator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlucoseAlarmsSettingsCoordinator_Factory implements Factory<GlucoseAlarmsSettingsCoordinator> {
  // Supplies the resource provider; it is resolved again on each get() rather than cached in this
  // factory.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider;

  // The destination is typed by both the coordinator class and its args class, and these generic
  // parameters must match what the coordinator constructor declares, or newInstance no longer
  // compiles.
  private final Provider<CoordinatorDestination<PrimaryProfileOnboardingCoordinator, PrimaryProfileOnboardingArgs>> primaryProfileOnboardingDestinationProvider;

  private final Provider<CoordinatorDestination<SecondaryProfileOnboardingCoordinator, SecondaryProfileOnboardingArgs>> secondaryProfileOnboardingDestinationProvider;

  // Private, so instances come only from create; the providers are stored as given, with no null
  // check.
  private GlucoseAlarmsSettingsCoordinator_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider,
      Provider<CoordinatorDestination<PrimaryProfileOnboardingCoordinator, PrimaryProfileOnboardingArgs>> primaryProfileOnboardingDestinationProvider,
      Provider<CoordinatorDestination<SecondaryProfileOnboardingCoordinator, SecondaryProfileOnboardingArgs>> secondaryProfileOnboardingDestinationProvider) {
    this.resourceProvider = resourceProvider;
    this.alarmProfileStoreProvider = alarmProfileStoreProvider;
    this.primaryProfileOnboardingDestinationProvider = primaryProfileOnboardingDestinationProvider;
    this.secondaryProfileOnboardingDestinationProvider = secondaryProfileOnboardingDestinationProvider;
  }

  // Java evaluates arguments left to right, so the four providers are queried in field order on
  // every call. If one of them throws, construction stops before any coordinator exists.
  @Override
  public GlucoseAlarmsSettingsCoordinator get() {
    return newInstance(resourceProvider.get(), alarmProfileStoreProvider.get(), primaryProfileOnboardingDestinationProvider.get(), secondaryProfileOnboardingDestinationProvider.get());
  }

  public static GlucoseAlarmsSettingsCoordinator_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider,
      Provider<CoordinatorDestination<PrimaryProfileOnboardingCoordinator, PrimaryProfileOnboardingArgs>> primaryProfileOnboardingDestinationProvider,
      Provider<CoordinatorDestination<SecondaryProfileOnboardingCoordinator, SecondaryProfileOnboardingArgs>> secondaryProfileOnboardingDestinationProvider) {
    return new GlucoseAlarmsSettingsCoordinator_Factory(resourceProvider, alarmProfileStoreProvider, primaryProfileOnboardingDestinationProvider, secondaryProfileOnboardingDestinationProvider);
  }

  // A static path that skips the providers, for callers that already hold the four objects; the
  // arguments are forwarded by position, so their order must follow the coordinator constructor.
  public static GlucoseAlarmsSettingsCoordinator newInstance(ResourceProvider resourceProvider,
      GlucoseAlarmProfileStore alarmProfileStore,
      CoordinatorDestination<PrimaryProfileOnboardingCoordinator, PrimaryProfileOnboardingArgs> primaryProfileOnboardingDestination,
      CoordinatorDestination<SecondaryProfileOnboardingCoordinator, SecondaryProfileOnboardingArgs> secondaryProfileOnboardingDestination) {
    return new GlucoseAlarmsSettingsCoordinator(resourceProvider, alarmProfileStore, primaryProfileOnboardingDestination, secondaryProfileOnboardingDestination);
  }
}
