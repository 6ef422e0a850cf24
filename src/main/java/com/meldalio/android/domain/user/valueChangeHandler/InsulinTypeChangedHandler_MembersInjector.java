/*
 * Fills three fields of an InsulinTypeChangedHandler: its IO coroutine scope, a bridge to the sync
 * coordinator and the pump basal rate config DAO. create keeps the three dagger Providers, and
 * each injectMembers call draws one value from every provider and assigns it through one static
 * setter per field. The setters write the fields without checks, so a provider that returns null
 * leaves that field null.
 */
package com.meldalio.android.domain.user.valueChangeHandler;

import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class InsulinTypeChangedHandler_MembersInjector implements MembersInjector {
  private final Provider ioCoroutineScopeProvider;

  private final Provider syncCoordinatorBridgeProvider;

  private final Provider pumpBasalRateConfigDaoProvider;

  /**
   * Private, so instances come only from create.
   */
  private InsulinTypeChangedHandler_MembersInjector(
      Provider ioCoroutineScopeProvider,
      Provider syncCoordinatorBridgeProvider,
      Provider pumpBasalRateConfigDaoProvider) {
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.syncCoordinatorBridgeProvider = syncCoordinatorBridgeProvider;
    this.pumpBasalRateConfigDaoProvider = pumpBasalRateConfigDaoProvider;
  }

  public static MembersInjector create(
      Provider ioCoroutineScopeProvider,
      Provider syncCoordinatorBridgeProvider,
      Provider pumpBasalRateConfigDaoProvider) {
    return new InsulinTypeChangedHandler_MembersInjector(ioCoroutineScopeProvider, syncCoordinatorBridgeProvider, pumpBasalRateConfigDaoProvider);
  }

  public static void injectIoCoroutineScope(InsulinTypeChangedHandler instance,
      IoCoroutineScope ioCoroutineScope) {
    instance.ioCoroutineScope = ioCoroutineScope;
  }

  public static void injectPumpBasalRateConfigDao(InsulinTypeChangedHandler instance,
      PumpBasalRateConfigDAO pumpBasalRateConfigDao) {
    instance.pumpBasalRateConfigDao = pumpBasalRateConfigDao;
  }

  public static void injectSyncCoordinatorBridge(InsulinTypeChangedHandler instance,
      BridgeInstance<SyncCoordinator> syncCoordinatorBridge) {
    instance.syncCoordinatorBridge = syncCoordinatorBridge;
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped entry point casts here, so passing another type throws ClassCastException.
    injectMembers((InsulinTypeChangedHandler) instance);
  }

  public void injectMembers(InsulinTypeChangedHandler instance) {
    // Fields are set in the order scope, sync bridge, then DAO. A provider that throws stops
    // injection and leaves the later fields unset.
    injectIoCoroutineScope(instance, (IoCoroutineScope) ioCoroutineScopeProvider.get());
    injectSyncCoordinatorBridge(instance, (BridgeInstance) syncCoordinatorBridgeProvider.get());
    injectPumpBasalRateConfigDao(instance, (PumpBasalRateConfigDAO) pumpBasalRateConfigDaoProvider.get());
  }
}
