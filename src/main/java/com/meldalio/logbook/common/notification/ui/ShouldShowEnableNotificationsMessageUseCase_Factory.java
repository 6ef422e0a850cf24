/*
 * Dagger factory for ShouldShowEnableNotificationsMessageUseCase, whose inputs are an API-version
 * provider, the notifications-enabled use case and the EnableNotificationsStore. create keeps
 * three untyped providers, and get() resolves them in declaration order, casts each one to its
 * parameter type and forwards them to newInstance, which builds a new use case on every call.
 */
package com.meldalio.logbook.common.notification.ui;

import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase;
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowEnableNotificationsMessageUseCase_Factory implements Factory {
  private final Provider apiVersionProvider;

  private final Provider areNotificationsEnabledProvider;

  /**
   * Supplies the same store type that EnableNotificationsStore_Factory builds and the coordinator
   * factory also consumes, and the provider, not this factory, decides whether they all get one
   * instance.
   */
  private final Provider enableNotificationsStoreProvider;

  private ShouldShowEnableNotificationsMessageUseCase_Factory(
      Provider apiVersionProvider,
      Provider areNotificationsEnabledProvider,
      Provider enableNotificationsStoreProvider) {
    this.apiVersionProvider = apiVersionProvider;
    this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
    this.enableNotificationsStoreProvider = enableNotificationsStoreProvider;
  }

  @Override
  public ShouldShowEnableNotificationsMessageUseCase get() {
    // No dependency is resolved before this call, so an exception thrown by any provider surfaces
    // here rather than when create is called.
    return newInstance((ApiVersionProvider) apiVersionProvider.get(), (AreNotificationsEnabledUseCase) areNotificationsEnabledProvider.get(), (EnableNotificationsStore) enableNotificationsStoreProvider.get());
  }

  /**
   * All three parameters are Provider, so the compiler cannot catch a wrong order. A mismatch surfaces
   * as a ClassCastException inside get().
   */
  public static ShouldShowEnableNotificationsMessageUseCase_Factory create(
      Provider apiVersionProvider,
      Provider areNotificationsEnabledProvider,
      Provider enableNotificationsStoreProvider) {
    return new ShouldShowEnableNotificationsMessageUseCase_Factory(apiVersionProvider, areNotificationsEnabledProvider, enableNotificationsStoreProvider);
  }

  /**
   * Typed counterpart to get() that takes dependencies which are already resolved, so a caller
   * using it gets the compile-time type checks that the provider path lacks.
   */
  public static ShouldShowEnableNotificationsMessageUseCase newInstance(
      ApiVersionProvider apiVersionProvider,
      AreNotificationsEnabledUseCase areNotificationsEnabled,
      EnableNotificationsStore enableNotificationsStore) {
    return new ShouldShowEnableNotificationsMessageUseCase(apiVersionProvider, areNotificationsEnabled, enableNotificationsStore);
  }
}
