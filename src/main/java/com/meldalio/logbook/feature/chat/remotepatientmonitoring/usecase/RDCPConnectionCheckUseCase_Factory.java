package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import android.content.SharedPreferences;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RDCPConnectionCheckUseCase_Factory implements Factory {
  private final Provider coroutineScopeProvider;

  private final Provider userSessionProvider;

  private final Provider sharedPreferencesProvider;

  /**
   * Argument order is coroutine scope, user session, shared preferences. The shared Provider type means
   * the compiler won't flag a mix-up.
   */
  private RDCPConnectionCheckUseCase_Factory(
      Provider coroutineScopeProvider,
      Provider userSessionProvider,
      Provider sharedPreferencesProvider) {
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
      Provider coroutineScopeProvider,
      Provider userSessionProvider,
      Provider sharedPreferencesProvider) {
    return new RDCPConnectionCheckUseCase_Factory(coroutineScopeProvider, userSessionProvider, sharedPreferencesProvider);
  }

  public static RDCPConnectionCheckUseCase newInstance(IoCoroutineScope coroutineScope,
      UserSessionProvider userSessionProvider, SharedPreferences sharedPreferences) {
    return new RDCPConnectionCheckUseCase(coroutineScope, userSessionProvider, sharedPreferences);
  }
}
