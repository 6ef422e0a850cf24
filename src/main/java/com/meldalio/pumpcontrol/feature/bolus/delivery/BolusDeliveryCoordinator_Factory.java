package com.meldalio.pumpcontrol.feature.bolus.delivery;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner;
import com.meldalio.pumpcontrol.common.navigation.authenticator.AuthenticatorDestination;
import com.meldalio.pumpcontrol.common.service.status.StatusService;
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessageMapper;
import com.meldalio.pumpcontrol.feature.bolus.safety.BolusDeliverySafetyFactory;

import provision.Factory;
import provision.Provider;

import coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BolusDeliveryCoordinator_Factory implements Factory<BolusDeliveryCoordinator> {
  // Both scope providers have the same type, so swapping them still compiles. Keep
  // nonCancellableScope before trackingScope in create, get and newInstance alike.
  private final Provider<CoroutineScope> nonCancellableScopeProvider;

  private final Provider<CoroutineScope> trackingScopeProvider;

  private final Provider<AuthenticatorDestination> authenticatorProvider;

  private final Provider<CoordinatorDestination<DangerZoneCoordinator, DangerZoneArgs>> dangerZoneProvider;

  private final Provider<CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs>> errorCoordinatorProvider;

  private final Provider<BolusDeliveryMessageMapper> bolusDeliveryMessageMapperProvider;

  private final Provider<BolusDeliverySafetyFactory> bolusDeliverySafetyFactoryProvider;

  private final Provider<CriticalServiceRunner> criticalServiceRunnerProvider;

  private final Provider<BolusDeliveryNotificationProvider> notificationProvider;

  private final Provider<StatusService> statusServiceProvider;

  // Private, so create is the only entry point and the order of the ten providers is fixed in one
  // place.
  private BolusDeliveryCoordinator_Factory(
      Provider<CoroutineScope> nonCancellableScopeProvider,
      Provider<CoroutineScope> trackingScopeProvider,
      Provider<AuthenticatorDestination> authenticatorProvider,
      Provider<CoordinatorDestination<DangerZoneCoordinator, DangerZoneArgs>> dangerZoneProvider,
      Provider<CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs>> errorCoordinatorProvider,
      Provider<BolusDeliveryMessageMapper> bolusDeliveryMessageMapperProvider,
      Provider<BolusDeliverySafetyFactory> bolusDeliverySafetyFactoryProvider,
      Provider<CriticalServiceRunner> criticalServiceRunnerProvider,
      Provider<BolusDeliveryNotificationProvider> notificationProvider,
      Provider<StatusService> statusServiceProvider) {
    this.nonCancellableScopeProvider = nonCancellableScopeProvider;
    this.trackingScopeProvider = trackingScopeProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.dangerZoneProvider = dangerZoneProvider;
    this.errorCoordinatorProvider = errorCoordinatorProvider;
    this.bolusDeliveryMessageMapperProvider = bolusDeliveryMessageMapperProvider;
    this.bolusDeliverySafetyFactoryProvider = bolusDeliverySafetyFactoryProvider;
    this.criticalServiceRunnerProvider = criticalServiceRunnerProvider;
    this.notificationProvider = notificationProvider;
    this.statusServiceProvider = statusServiceProvider;
  }

  @Override
  public BolusDeliveryCoordinator get() {
    // Providers are called in argument order on every get(). If one throws, the later ones are
    // never asked and no coordinator is built.
    return newInstance(nonCancellableScopeProvider.get(), trackingScopeProvider.get(), authenticatorProvider.get(), dangerZoneProvider.get(), errorCoordinatorProvider.get(), bolusDeliveryMessageMapperProvider.get(), bolusDeliverySafetyFactoryProvider.get(), criticalServiceRunnerProvider.get(), notificationProvider.get(), statusServiceProvider.get());
  }

  public static BolusDeliveryCoordinator_Factory create(
      Provider<CoroutineScope> nonCancellableScopeProvider,
      Provider<CoroutineScope> trackingScopeProvider,
      Provider<AuthenticatorDestination> authenticatorProvider,
      Provider<CoordinatorDestination<DangerZoneCoordinator, DangerZoneArgs>> dangerZoneProvider,
      Provider<CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs>> errorCoordinatorProvider,
      Provider<BolusDeliveryMessageMapper> bolusDeliveryMessageMapperProvider,
      Provider<BolusDeliverySafetyFactory> bolusDeliverySafetyFactoryProvider,
      Provider<CriticalServiceRunner> criticalServiceRunnerProvider,
      Provider<BolusDeliveryNotificationProvider> notificationProvider,
      Provider<StatusService> statusServiceProvider) {
    return new BolusDeliveryCoordinator_Factory(nonCancellableScopeProvider, trackingScopeProvider, authenticatorProvider, dangerZoneProvider, errorCoordinatorProvider, bolusDeliveryMessageMapperProvider, bolusDeliverySafetyFactoryProvider, criticalServiceRunnerProvider, notificationProvider, statusServiceProvider);
  }

  // Builds the coordinator from values that are already resolved, with no providers involved. The
  // argument order must match the BolusDeliveryCoordinator constructor, and the two CoroutineScope
  // arguments cannot be told apart by type.
  public static BolusDeliveryCoordinator newInstance(CoroutineScope nonCancellableScope,
      CoroutineScope trackingScope, AuthenticatorDestination authenticator,
      CoordinatorDestination<DangerZoneCoordinator, DangerZoneArgs> dangerZone,
      CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs> errorCoordinator,
      BolusDeliveryMessageMapper bolusDeliveryMessageMapper,
      BolusDeliverySafetyFactory bolusDeliverySafetyFactory,
      CriticalServiceRunner criticalServiceRunner,
      BolusDeliveryNotificationProvider notificationProvider, StatusService statusService) {
    return new BolusDeliveryCoordinator(nonCancellableScope, trackingScope, authenticator, dangerZone, errorCoordinator, bolusDeliveryMessageMapper, bolusDeliverySafetyFactory, criticalServiceRunner, notificationProvider, statusService);
  }
}
