package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import android.content.SharedPreferences;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

public final class RDCPConnectionCheckUseCase_Factory implements d_2 {
  private final g_2 coroutineScopeProvider;

  private final g_2 userSessionProvider;

  private final g_2 sharedPreferencesProvider;

  /**
   * Argument order is coroutine scope, user session, shared preferences. The shared g_2 type means
   * the compiler won't flag a mix-up.
   */
  private RDCPConnectionCheckUseCase_Factory(
      g_2 coroutineScopeProvider,
      g_2 userSessionProvider,
      g_2 sharedPreferencesProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userSessionProvider = userSessionProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RDCPConnectionCheckUseCase get() {
    // Each get() resolves all three providers, including SharedPreferences, and returns a new use
    // case. A provider yielding the wrong type fails here.
    return newInstance((IoCoroutineScope) coroutineScopeProvider.get(), (UserSessionProvider) userSessionProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
  }

  public static RDCPConnectionCheckUseCase_Factory create(
      g_2 coroutineScopeProvider,
      g_2 userSessionProvider,
      g_2 sharedPreferencesProvider) {
    return new RDCPConnectionCheckUseCase_Factory(coroutineScopeProvider, userSessionProvider, sharedPreferencesProvider);
  }

  public static RDCPConnectionCheckUseCase newInstance(IoCoroutineScope coroutineScope,
      UserSessionProvider userSessionProvider, SharedPreferences sharedPreferences) {
    return new RDCPConnectionCheckUseCase(coroutineScope, userSessionProvider, sharedPreferences);
  }
}
