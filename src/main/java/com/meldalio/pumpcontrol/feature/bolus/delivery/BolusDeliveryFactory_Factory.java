package com.meldalio.pumpcontrol.feature.bolus.delivery;

import com.meldalio.historysync.HistorySync;
import com.meldalio.pumpcontrol.common.service.bolus.BolusService;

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
public final class BolusDeliveryFactory_Factory implements Factory<BolusDeliveryFactory> {
  private final Provider<CoroutineScope> syncScopeProvider;

  private final Provider<BolusService> bolusServiceProvider;

  private final Provider<HistorySync> historySyncProvider;

  private BolusDeliveryFactory_Factory(Provider<CoroutineScope> syncScopeProvider,
      Provider<BolusService> bolusServiceProvider, Provider<HistorySync> historySyncProvider) {
    this.syncScopeProvider = syncScopeProvider;
    this.bolusServiceProvider = bolusServiceProvider;
    this.historySyncProvider = historySyncProvider;
  }

  @Override
  public BolusDeliveryFactory get() {
    return newInstance(syncScopeProvider.get(), bolusServiceProvider.get(), historySyncProvider.get());
  }

  public static BolusDeliveryFactory_Factory create(Provider<CoroutineScope> syncScopeProvider,
      Provider<BolusService> bolusServiceProvider, Provider<HistorySync> historySyncProvider) {
    return new BolusDeliveryFactory_Factory(syncScopeProvider, bolusServiceProvider, historySyncProvider);
  }

  // Direct construction path, with arguments in the order of the BolusDeliveryFactory constructor.
  public static BolusDeliveryFactory newInstance(CoroutineScope syncScope,
      BolusService bolusService, HistorySync historySync) {
    return new BolusDeliveryFactory(syncScope, bolusService, historySync);
  }
}
