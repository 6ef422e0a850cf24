/*
 * Fills the ioCoroutineScope and dataService fields of a HistoricPreferencesHandler from two
 * dagger Providers that are kept since create. Each injectMembers call fetches one value from each
 * provider and writes it through the matching static setter. The setters assign the fields
 * directly, so they can also be called on their own.
 */
package com.meldalio.android.domain.user.valueChangeHandler;

import com.meldalio.android.database.DataService;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class HistoricPreferencesHandler_MembersInjector implements MembersInjector {
  private final Provider ioCoroutineScopeProvider;

  private final Provider dataServiceProvider;

  private HistoricPreferencesHandler_MembersInjector(
      Provider ioCoroutineScopeProvider,
      Provider dataServiceProvider) {
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  public static MembersInjector create(
      Provider ioCoroutineScopeProvider,
      Provider dataServiceProvider) {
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
    // The untyped entry point casts here, so passing another type throws ClassCastException.
    injectMembers((HistoricPreferencesHandler) instance);
  }

  public void injectMembers(HistoricPreferencesHandler instance) {
    // The scope is set before the data service bridge. Neither assignment depends on the other.
    injectIoCoroutineScope(instance, (IoCoroutineScope) ioCoroutineScopeProvider.get());
    injectDataService(instance, (BridgeInstance) dataServiceProvider.get());
  }
}
