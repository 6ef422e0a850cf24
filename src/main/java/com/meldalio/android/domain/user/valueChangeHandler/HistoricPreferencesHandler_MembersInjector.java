package com.meldalio.android.domain.user.valueChangeHandler;

import com.meldalio.android.database.DataService;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import yt.b_2;

import zt.g_2;

/**
 * Sets the scope and the data service on an existing HistoricPreferencesHandler.
 */
public final class HistoricPreferencesHandler_MembersInjector implements b_2 {
  private final g_2 ioCoroutineScopeProvider;

  private final g_2 dataServiceProvider;

  private HistoricPreferencesHandler_MembersInjector(
      g_2 ioCoroutineScopeProvider,
      g_2 dataServiceProvider) {
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  public static b_2 create(
      g_2 ioCoroutineScopeProvider,
      g_2 dataServiceProvider) {
    return new HistoricPreferencesHandler_MembersInjector(ioCoroutineScopeProvider, dataServiceProvider);
  }

  public static void injectDataService(HistoricPreferencesHandler instance,
      BridgeInstance<DataService> dataService) {
    instance.dataService = dataService;
  }

  public static void injectIoCoroutineScope(HistoricPreferencesHandler instance,
      IoCoroutineScope ioCoroutineScope) {
    instance.ioCoroutineScope = ioCoroutineScope;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any other instance type throws ClassCastException.
    injectMembers((HistoricPreferencesHandler) instance);
  }

  public void injectMembers(HistoricPreferencesHandler instance) {
    // The scope is set before the data service. Both providers are queried on every call. The raw
    // BridgeInstance cast does not check the type argument.
    injectIoCoroutineScope(instance, (IoCoroutineScope) ioCoroutineScopeProvider.get());
    injectDataService(instance, (BridgeInstance) dataServiceProvider.get());
  }
}
