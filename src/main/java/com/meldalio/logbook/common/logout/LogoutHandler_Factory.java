/*
 * Builds LogoutHandler objects for Dagger from seven dependencies: current-activity access, the
 * logout use case, the product restarter, the reminder service, the two sync-before-logout use
 * cases and the UI coroutine scope. The constructor only stores the seven Provider objects. Each
 * get() resolves all of them and passes the results to newInstance, which calls the LogoutHandler
 * constructor. The factory keeps no handler, so each get() yields a new one.
 */
package com.meldalio.logbook.common.logout;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.reminder.ReminderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutHandler_Factory implements Factory<LogoutHandler> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<ProductRestarter> productRestarterProvider;

  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<ShouldSyncBeforeLogoutUseCase> shouldSyncBeforeLogoutProvider;

  private final Provider<SyncBeforeLogoutUseCase> syncBeforeLogoutProvider;

  private final Provider<UiCoroutineScope> uiCoroutineScopeProvider;

  /**
   * Only stores the providers and resolves none of them, so no dependency is built until get()
   * runs.
   */
  public LogoutHandler_Factory(Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<LogoutUseCase> logoutProvider, Provider<ProductRestarter> productRestarterProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<ShouldSyncBeforeLogoutUseCase> shouldSyncBeforeLogoutProvider,
      Provider<SyncBeforeLogoutUseCase> syncBeforeLogoutProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.logoutProvider = logoutProvider;
    this.productRestarterProvider = productRestarterProvider;
    this.reminderServiceProvider = reminderServiceProvider;
    this.shouldSyncBeforeLogoutProvider = shouldSyncBeforeLogoutProvider;
    this.syncBeforeLogoutProvider = syncBeforeLogoutProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
  }

  @Override
  public LogoutHandler get() {
    // Providers are resolved left to right in argument order on every call, and nothing is kept
    // between calls, so two calls give two distinct LogoutHandler objects.
    return newInstance(currentActivityProvider.get(), logoutProvider.get(), productRestarterProvider.get(), reminderServiceProvider.get(), shouldSyncBeforeLogoutProvider.get(), syncBeforeLogoutProvider.get(), uiCoroutineScopeProvider.get());
  }

  /**
   * Static entry point for wiring code; it matches the constructor and returns a new factory on
   * each call.
   */
  public static LogoutHandler_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<LogoutUseCase> logoutProvider, Provider<ProductRestarter> productRestarterProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<ShouldSyncBeforeLogoutUseCase> shouldSyncBeforeLogoutProvider,
      Provider<SyncBeforeLogoutUseCase> syncBeforeLogoutProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider) {
    return new LogoutHandler_Factory(currentActivityProvider, logoutProvider, productRestarterProvider, reminderServiceProvider, shouldSyncBeforeLogoutProvider, syncBeforeLogoutProvider, uiCoroutineScopeProvider);
  }

  /**
   * Despite their ...Provider names, these parameters are already-resolved instances, taken in
   * constructor order, so a LogoutHandler can be built here without any Provider wrapper.
   */
  public static LogoutHandler newInstance(CurrentActivityProvider currentActivityProvider,
      LogoutUseCase logoutProvider, ProductRestarter productRestarterProvider,
      ReminderService reminderServiceProvider,
      ShouldSyncBeforeLogoutUseCase shouldSyncBeforeLogoutProvider,
      SyncBeforeLogoutUseCase syncBeforeLogoutProvider, UiCoroutineScope uiCoroutineScopeProvider) {
    return new LogoutHandler(currentActivityProvider, logoutProvider, productRestarterProvider, reminderServiceProvider, shouldSyncBeforeLogoutProvider, syncBeforeLogoutProvider, uiCoroutineScopeProvider);
  }
}
