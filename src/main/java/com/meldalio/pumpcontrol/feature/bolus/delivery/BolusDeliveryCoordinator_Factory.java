/*
 * Builds a BolusDeliveryCoordinator for Dagger from ten providers, one for each constructor
 * argument. create stores the providers in final fields. Each get call asks every provider for a
 * value and passes the results, in constructor order, to newInstance, which calls the constructor.
 * Because of this, each get returns a new coordinator, and whether its dependencies are shared
 * depends on how each provider is scoped. Two of the arguments are destinations whose types are
 * tied to DangerZoneCoordinator and BolusDeliveryErrorCoordinator.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner;
import com.meldalio.pumpcontrol.common.navigation.authenticator.AuthenticatorDestination;
import com.meldalio.pumpcontrol.common.service.status.StatusService;
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessageMapper;
import com.meldalio.pumpcontrol.feature.bolus.safety.BolusDeliverySafetyFactory;






/**
 * Silences these warning categories for the whole class at compile time; it has no effect on what
 * the factory does at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BolusDeliveryCoordinator_Factory implements dagger.internal.Factory<BolusDeliveryCoordinator> {
  // Supplies the scope passed as the first constructor argument. It has the same type as
  // trackingScopeProvider, so only position keeps the two apart.
  private final dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> nonCancellableScopeProvider;

  // Supplies the second scope argument. Swapping it with nonCancellableScopeProvider anywhere in
  // this class would still compile, so the order must be kept by hand.
  private final dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> trackingScopeProvider;

  private final dagger.internal.Provider<AuthenticatorDestination> authenticatorProvider;

  // Its type parameters tie this destination to DangerZoneCoordinator and DangerZoneArgs;
  // DangerZoneCoordinator_Factory builds that coordinator type.
  private final dagger.internal.Provider<CoordinatorDestination<DangerZoneCoordinator, DangerZoneArgs>> dangerZoneProvider;

  // Its destination type, BolusDeliveryErrorCoordinator with BolusDeliveryErrorArgs, is the same
  // one DangerZoneCoordinator_Factory requests.
  private final dagger.internal.Provider<CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs>> errorCoordinatorProvider;

  private final dagger.internal.Provider<BolusDeliveryMessageMapper> bolusDeliveryMessageMapperProvider;

  private final dagger.internal.Provider<BolusDeliverySafetyFactory> bolusDeliverySafetyFactoryProvider;

  private final dagger.internal.Provider<CriticalServiceRunner> criticalServiceRunnerProvider;

  private final dagger.internal.Provider<BolusDeliveryNotificationProvider> notificationProvider;

  private final dagger.internal.Provider<StatusService> statusServiceProvider;

  // Private, so instances come only from create. The constructor only records the providers and
  // asks none of them for a value, so no dependency is built until get runs.
  private BolusDeliveryCoordinator_Factory(
      dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> nonCancellableScopeProvider,
      dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> trackingScopeProvider,
      dagger.internal.Provider<AuthenticatorDestination> authenticatorProvider,
      dagger.internal.Provider<CoordinatorDestination<DangerZoneCoordinator, DangerZoneArgs>> dangerZoneProvider,
      dagger.internal.Provider<CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs>> errorCoordinatorProvider,
      dagger.internal.Provider<BolusDeliveryMessageMapper> bolusDeliveryMessageMapperProvider,
      dagger.internal.Provider<BolusDeliverySafetyFactory> bolusDeliverySafetyFactoryProvider,
      dagger.internal.Provider<CriticalServiceRunner> criticalServiceRunnerProvider,
      dagger.internal.Provider<BolusDeliveryNotificationProvider> notificationProvider,
      dagger.internal.Provider<StatusService> statusServiceProvider) {
    // Each provider is kept as given. A null provider is not rejected here and would fail with a
    // NullPointerException only when get calls it.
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

  // Runs each time a coordinator is needed, and every call builds a fresh instance.
  @Override
  public BolusDeliveryCoordinator get() {
    // The ten get calls are evaluated left to right, so if one provider throws, the later
    // providers are never asked. The values reach newInstance in the same order as the constructor
    // parameters.
    return newInstance(nonCancellableScopeProvider.get(), trackingScopeProvider.get(), authenticatorProvider.get(), dangerZoneProvider.get(), errorCoordinatorProvider.get(), bolusDeliveryMessageMapperProvider.get(), bolusDeliverySafetyFactoryProvider.get(), criticalServiceRunnerProvider.get(), notificationProvider.get(), statusServiceProvider.get());
  }

  // Static entry point that replaces the private constructor. It takes the providers in field
  // order and checks none of them.
  public static BolusDeliveryCoordinator_Factory create(
      dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> nonCancellableScopeProvider,
      dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> trackingScopeProvider,
      dagger.internal.Provider<AuthenticatorDestination> authenticatorProvider,
      dagger.internal.Provider<CoordinatorDestination<DangerZoneCoordinator, DangerZoneArgs>> dangerZoneProvider,
      dagger.internal.Provider<CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs>> errorCoordinatorProvider,
      dagger.internal.Provider<BolusDeliveryMessageMapper> bolusDeliveryMessageMapperProvider,
      dagger.internal.Provider<BolusDeliverySafetyFactory> bolusDeliverySafetyFactoryProvider,
      dagger.internal.Provider<CriticalServiceRunner> criticalServiceRunnerProvider,
      dagger.internal.Provider<BolusDeliveryNotificationProvider> notificationProvider,
      dagger.internal.Provider<StatusService> statusServiceProvider) {
    return new BolusDeliveryCoordinator_Factory(nonCancellableScopeProvider, trackingScopeProvider, authenticatorProvider, dangerZoneProvider, errorCoordinatorProvider, bolusDeliveryMessageMapperProvider, bolusDeliverySafetyFactoryProvider, criticalServiceRunnerProvider, notificationProvider, statusServiceProvider);
  }

  // Builds the coordinator from values that are already resolved, with no providers involved. The
  // argument order must match the BolusDeliveryCoordinator constructor, and the two kotlinx.coroutines.CoroutineScope
  // arguments cannot be told apart by type.
  public static BolusDeliveryCoordinator newInstance(kotlinx.coroutines.CoroutineScope nonCancellableScope,
      kotlinx.coroutines.CoroutineScope trackingScope, AuthenticatorDestination authenticator,
      CoordinatorDestination<DangerZoneCoordinator, DangerZoneArgs> dangerZone,
      CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs> errorCoordinator,
      BolusDeliveryMessageMapper bolusDeliveryMessageMapper,
      BolusDeliverySafetyFactory bolusDeliverySafetyFactory,
      CriticalServiceRunner criticalServiceRunner,
      BolusDeliveryNotificationProvider notificationProvider, StatusService statusService) {
    // Passes every argument on unchanged; nothing here checks for null.
    return new BolusDeliveryCoordinator(nonCancellableScope, trackingScope, authenticator, dangerZone, errorCoordinator, bolusDeliveryMessageMapper, bolusDeliverySafetyFactory, criticalServiceRunner, notificationProvider, statusService);
  }
}
