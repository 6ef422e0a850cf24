/*
 * Builds DangerZoneCoordinator instances for Dagger from seven providers. create stores them in
 * final fields. Each get call resolves every provider once, in constructor order, and passes the
 * results to newInstance, which calls the constructor. The coordinator receives a
 * BolusDeliveryFactory, whose own factory is BolusDeliveryFactory_Factory, along with a
 * destination typed to BolusDeliveryErrorCoordinator and a DeliveryValidationFactory. Every call
 * resolves fresh values, so each get returns a distinct coordinator, and whether its dependencies
 * are shared depends on how the providers are scoped.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner;
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.DeliveryValidationFactory;
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessageMapper;






@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DangerZoneCoordinator_Factory implements dagger.internal.Factory<DangerZoneCoordinator> {
  // Holds a provider rather than a BolusDeliveryFactory, so the factory object is obtained only
  // when get runs.
  private final dagger.internal.Provider<BolusDeliveryFactory> bolusDeliveryFactoryProvider;

  // This is the only CoroutineScope here, and it matches newInstance's nonCancellableScope
  // parameter. Unlike BolusDeliveryCoordinator_Factory, this class has no second scope that could
  // be confused with it.
  private final dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> nonCancellableScopeProvider;

  // Has the same destination type that BolusDeliveryCoordinator_Factory requests through
  // errorCoordinatorProvider, typed to BolusDeliveryErrorCoordinator and BolusDeliveryErrorArgs.
  private final dagger.internal.Provider<CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs>> bolusDeliveryErrorCoordinatorProvider;

  private final dagger.internal.Provider<BolusDeliveryMessageMapper> bolusDeliveryMessageMapperProvider;

  private final dagger.internal.Provider<CriticalServiceRunner> criticalServiceRunnerProvider;

  // Supplies the validation factory. It and bolusDeliveryFactoryProvider are the two dependencies
  // here that BolusDeliveryCoordinator_Factory does not take.
  private final dagger.internal.Provider<DeliveryValidationFactory> deliveryValidationFactoryProvider;

  private final dagger.internal.Provider<BolusDeliveryNotificationProvider> notificationProvider;

  // Private, so create is the only way in. The constructor stores the seven providers without
  // calling any of them.
  private DangerZoneCoordinator_Factory(
      dagger.internal.Provider<BolusDeliveryFactory> bolusDeliveryFactoryProvider,
      dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> nonCancellableScopeProvider,
      dagger.internal.Provider<CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs>> bolusDeliveryErrorCoordinatorProvider,
      dagger.internal.Provider<BolusDeliveryMessageMapper> bolusDeliveryMessageMapperProvider,
      dagger.internal.Provider<CriticalServiceRunner> criticalServiceRunnerProvider,
      dagger.internal.Provider<DeliveryValidationFactory> deliveryValidationFactoryProvider,
      dagger.internal.Provider<BolusDeliveryNotificationProvider> notificationProvider) {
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
    // The seven get calls run left to right, starting with the BolusDeliveryFactory provider, and
    // a provider that throws stops the rest. Each call returns a new coordinator.
    return newInstance(bolusDeliveryFactoryProvider.get(), nonCancellableScopeProvider.get(), bolusDeliveryErrorCoordinatorProvider.get(), bolusDeliveryMessageMapperProvider.get(), criticalServiceRunnerProvider.get(), deliveryValidationFactoryProvider.get(), notificationProvider.get());
  }

  // Takes the providers in field order and checks none of them.
  public static DangerZoneCoordinator_Factory create(
      dagger.internal.Provider<BolusDeliveryFactory> bolusDeliveryFactoryProvider,
      dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> nonCancellableScopeProvider,
      dagger.internal.Provider<CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs>> bolusDeliveryErrorCoordinatorProvider,
      dagger.internal.Provider<BolusDeliveryMessageMapper> bolusDeliveryMessageMapperProvider,
      dagger.internal.Provider<CriticalServiceRunner> criticalServiceRunnerProvider,
      dagger.internal.Provider<DeliveryValidationFactory> deliveryValidationFactoryProvider,
      dagger.internal.Provider<BolusDeliveryNotificationProvider> notificationProvider) {
    return new DangerZoneCoordinator_Factory(bolusDeliveryFactoryProvider, nonCancellableScopeProvider, bolusDeliveryErrorCoordinatorProvider, bolusDeliveryMessageMapperProvider, criticalServiceRunnerProvider, deliveryValidationFactoryProvider, notificationProvider);
  }

  // Parameter order follows DangerZoneCoordinator's constructor. The error-coordinator destination
  // comes third, after the scope.
  public static DangerZoneCoordinator newInstance(BolusDeliveryFactory bolusDeliveryFactory,
      kotlinx.coroutines.CoroutineScope nonCancellableScope,
      CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs> bolusDeliveryErrorCoordinator,
      BolusDeliveryMessageMapper bolusDeliveryMessageMapper,
      CriticalServiceRunner criticalServiceRunner,
      DeliveryValidationFactory deliveryValidationFactory,
      BolusDeliveryNotificationProvider notificationProvider) {
    return new DangerZoneCoordinator(bolusDeliveryFactory, nonCancellableScope, bolusDeliveryErrorCoordinator, bolusDeliveryMessageMapper, criticalServiceRunner, deliveryValidationFactory, notificationProvider);
  }
}
