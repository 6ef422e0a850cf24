package com.meldalio.pumpcontrol.feature.bolus.delivery;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner;
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.DeliveryValidationFactory;
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessageMapper;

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
public final class DangerZoneCoordinator_Factory implements Factory<DangerZoneCoordinator> {
  private final Provider<BolusDeliveryFactory> bolusDeliveryFactoryProvider;

  // This class passes the scope through unchanged and does not check whether it is actually
  // non-cancellable.
  private final Provider<CoroutineScope> nonCancellableScopeProvider;

  private final Provider<CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs>> bolusDeliveryErrorCoordinatorProvider;

  private final Provider<BolusDeliveryMessageMapper> bolusDeliveryMessageMapperProvider;

  private final Provider<CriticalServiceRunner> criticalServiceRunnerProvider;

  private final Provider<DeliveryValidationFactory> deliveryValidationFactoryProvider;

  private final Provider<BolusDeliveryNotificationProvider> notificationProvider;

  private DangerZoneCoordinator_Factory(
      Provider<BolusDeliveryFactory> bolusDeliveryFactoryProvider,
      Provider<CoroutineScope> nonCancellableScopeProvider,
      Provider<CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs>> bolusDeliveryErrorCoordinatorProvider,
      Provider<BolusDeliveryMessageMapper> bolusDeliveryMessageMapperProvider,
      Provider<CriticalServiceRunner> criticalServiceRunnerProvider,
      Provider<DeliveryValidationFactory> deliveryValidationFactoryProvider,
      Provider<BolusDeliveryNotificationProvider> notificationProvider) {
    this.bolusDeliveryFactoryProvider = bolusDeliveryFactoryProvider;
    this.nonCancellableScopeProvider = nonCancellableScopeProvider;
    this.bolusDeliveryErrorCoordinatorProvider = bolusDeliveryErrorCoordinatorProvider;
    this.bolusDeliveryMessageMapperProvider = bolusDeliveryMessageMapperProvider;
    this.criticalServiceRunnerProvider = criticalServiceRunnerProvider;
    this.deliveryValidationFactoryProvider = deliveryValidationFactoryProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public DangerZoneCoordinator get() {
    // The seven providers are called in constructor order, and each call returns a new
    // DangerZoneCoordinator. A provider that throws stops construction before any later provider
    // is asked.
    return newInstance(bolusDeliveryFactoryProvider.get(), nonCancellableScopeProvider.get(), bolusDeliveryErrorCoordinatorProvider.get(), bolusDeliveryMessageMapperProvider.get(), criticalServiceRunnerProvider.get(), deliveryValidationFactoryProvider.get(), notificationProvider.get());
  }

  // The only way to obtain this factory, because the constructor is private.
  public static DangerZoneCoordinator_Factory create(
      Provider<BolusDeliveryFactory> bolusDeliveryFactoryProvider,
      Provider<CoroutineScope> nonCancellableScopeProvider,
      Provider<CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs>> bolusDeliveryErrorCoordinatorProvider,
      Provider<BolusDeliveryMessageMapper> bolusDeliveryMessageMapperProvider,
      Provider<CriticalServiceRunner> criticalServiceRunnerProvider,
      Provider<DeliveryValidationFactory> deliveryValidationFactoryProvider,
      Provider<BolusDeliveryNotificationProvider> notificationProvider) {
    return new DangerZoneCoordinator_Factory(bolusDeliveryFactoryProvider, nonCancellableScopeProvider, bolusDeliveryErrorCoordinatorProvider, bolusDeliveryMessageMapperProvider, criticalServiceRunnerProvider, deliveryValidationFactoryProvider, notificationProvider);
  }

  // Every parameter here has a distinct type, so a call with misordered arguments fails to
  // compile. The order must still follow the DangerZoneCoordinator constructor.
  public static DangerZoneCoordinator newInstance(BolusDeliveryFactory bolusDeliveryFactory,
      CoroutineScope nonCancellableScope,
      CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs> bolusDeliveryErrorCoordinator,
      BolusDeliveryMessageMapper bolusDeliveryMessageMapper,
      CriticalServiceRunner criticalServiceRunner,
      DeliveryValidationFactory deliveryValidationFactory,
      BolusDeliveryNotificationProvider notificationProvider) {
    return new DangerZoneCoordinator(bolusDeliveryFactory, nonCancellableScope, bolusDeliveryErrorCoordinator, bolusDeliveryMessageMapper, criticalServiceRunner, deliveryValidationFactory, notificationProvider);
  }
}
