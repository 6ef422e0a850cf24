/*
 * Supplies AdjustEnablementObserver instances to the injection graph. The three providers captured
 * at construction are read only inside get(), so no dependency is resolved until an observer is
 * requested. get() then forwards the resolved application, coroutine scope and user session
 * provider to newInstance, which invokes the constructor.
 */
package com.meldalio.logbook.feature.adjust;

import android.app.Application;

import com.meldalio.async.coroutine.DefaultCoroutineScope;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustEnablementObserver_Factory implements Factory<AdjustEnablementObserver> {
  private final Provider<Application> applicationProvider;

  private final Provider<DefaultCoroutineScope> defaultCoroutineScopeProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public AdjustEnablementObserver_Factory(Provider<Application> applicationProvider,
      Provider<DefaultCoroutineScope> defaultCoroutineScopeProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.applicationProvider = applicationProvider;
    this.defaultCoroutineScopeProvider = defaultCoroutineScopeProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public AdjustEnablementObserver get() {
    return newInstance(applicationProvider.get(), defaultCoroutineScopeProvider.get(), userSessionProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor; the factory keeps no other
   * state, so two calls with the same providers yield two independent factories.
   */
  public static AdjustEnablementObserver_Factory create(
      Provider<Application> applicationProvider,
      Provider<DefaultCoroutineScope> defaultCoroutineScopeProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new AdjustEnablementObserver_Factory(applicationProvider, defaultCoroutineScopeProvider, userSessionProvider);
  }

  public static AdjustEnablementObserver newInstance(Application application,
      DefaultCoroutineScope defaultCoroutineScope, UserSessionProvider userSessionProvider) {
    return new AdjustEnablementObserver(application, defaultCoroutineScope, userSessionProvider);
  }
}
