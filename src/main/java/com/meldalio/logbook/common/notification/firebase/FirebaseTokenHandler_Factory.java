/*
 * Assembles a FirebaseTokenHandler from eight dependencies. Each one is held as a Provider and
 * resolved only when get() runs. The constructor, create and newInstance all take their arguments
 * in the same fixed order: client info, shared preferences, device token HTTP service, user
 * session provider, scheduler provider, token operations, dispatcher provider, and IO coroutine
 * scope. get() passes the resolved values in that order to newInstance, which calls the
 * FirebaseTokenHandler constructor. Adding a dependency means changing all four signatures
 * consistently.
 */
package com.meldalio.logbook.common.notification.firebase;

import android.content.SharedPreferences;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.logbook.common.network.factory.model.ClientInfo;
import com.meldalio.logbook.common.notification.DeviceTokenHttpService;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTokenHandler_Factory implements Factory<FirebaseTokenHandler> {
  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<DeviceTokenHttpService> deviceTokenHttpServiceProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * This provider refers to the TokenOperations type nested in FirebaseTokenHandler. The injection
   * graph must bind an implementation of that type for this provider to resolve.
   */
  private final Provider<FirebaseTokenHandler.TokenOperations> tokenOperationsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IoCoroutineScope> coroutineScopeProvider;

  public FirebaseTokenHandler_Factory(Provider<ClientInfo> clientInfoProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<DeviceTokenHttpService> deviceTokenHttpServiceProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FirebaseTokenHandler.TokenOperations> tokenOperationsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IoCoroutineScope> coroutineScopeProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.prefsProvider = prefsProvider;
    this.deviceTokenHttpServiceProvider = deviceTokenHttpServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.tokenOperationsProvider = tokenOperationsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public FirebaseTokenHandler get() {
    // Calls each provider's get() in argument order, so every handler built here gets a fresh
    // resolution of all eight dependencies. All eight parameter types differ, so a misordered
    // argument list fails to compile rather than silently swapping dependencies.
    return newInstance(clientInfoProvider.get(), prefsProvider.get(), deviceTokenHttpServiceProvider.get(), userSessionProvider.get(), schedulerProvider.get(), tokenOperationsProvider.get(), dispatcherProvider.get(), coroutineScopeProvider.get());
  }

  public static FirebaseTokenHandler_Factory create(Provider<ClientInfo> clientInfoProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<DeviceTokenHttpService> deviceTokenHttpServiceProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FirebaseTokenHandler.TokenOperations> tokenOperationsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IoCoroutineScope> coroutineScopeProvider) {
    return new FirebaseTokenHandler_Factory(clientInfoProvider, prefsProvider, deviceTokenHttpServiceProvider, userSessionProvider, schedulerProvider, tokenOperationsProvider, dispatcherProvider, coroutineScopeProvider);
  }

  /**
   * Lets callers build the handler from values they already hold, with no provider lookup. The
   * parameter order mirrors the constructor's.
   */
  public static FirebaseTokenHandler newInstance(ClientInfo clientInfo,
      SharedPreferences prefs, DeviceTokenHttpService deviceTokenHttpService,
      UserSessionProvider userSessionProvider, SchedulerProvider schedulerProvider,
      FirebaseTokenHandler.TokenOperations tokenOperations, DispatcherProvider dispatcherProvider,
      IoCoroutineScope coroutineScope) {
    return new FirebaseTokenHandler(clientInfo, prefs, deviceTokenHttpService, userSessionProvider, schedulerProvider, tokenOperations, dispatcherProvider, coroutineScope);
  }
}
