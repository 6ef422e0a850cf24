/*
 * Builds BolusDeliveryFactory objects for Dagger from three providers: a coroutine scope, a
 * BolusService and a HistorySync. Each get call resolves all three in that order and hands them to
 * newInstance, so every call returns a new BolusDeliveryFactory. DangerZoneCoordinator_Factory
 * takes a provider of this type as its first dependency.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery;

import com.meldalio.historysync.HistorySync;
import com.meldalio.pumpcontrol.common.service.bolus.BolusService;






@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BolusDeliveryFactory_Factory implements dagger.internal.Factory<BolusDeliveryFactory> {
  // Supplies the scope given first to the BolusDeliveryFactory constructor. It is the only
  // CoroutineScope this factory takes, so no other scope can be mixed up with it.
  private final dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> syncScopeProvider;

  private final dagger.internal.Provider<BolusService> bolusServiceProvider;

  private final dagger.internal.Provider<HistorySync> historySyncProvider;

  private BolusDeliveryFactory_Factory(dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> syncScopeProvider,
      dagger.internal.Provider<BolusService> bolusServiceProvider, dagger.internal.Provider<HistorySync> historySyncProvider) {
    this.syncScopeProvider = syncScopeProvider;
    this.bolusServiceProvider = bolusServiceProvider;
    this.historySyncProvider = historySyncProvider;
  }

  @Override
  public BolusDeliveryFactory get() {
    // Resolves the scope, then the service, then the history sync; if one provider throws, the
    // ones after it are not called.
    return newInstance(syncScopeProvider.get(), bolusServiceProvider.get(), historySyncProvider.get());
  }

  public static BolusDeliveryFactory_Factory create(dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> syncScopeProvider,
      dagger.internal.Provider<BolusService> bolusServiceProvider, dagger.internal.Provider<HistorySync> historySyncProvider) {
    return new BolusDeliveryFactory_Factory(syncScopeProvider, bolusServiceProvider, historySyncProvider);
  }

  public static BolusDeliveryFactory newInstance(kotlinx.coroutines.CoroutineScope syncScope,
      BolusService bolusService, HistorySync historySync) {
    return new BolusDeliveryFactory(syncScope, bolusService, historySync);
  }
}
