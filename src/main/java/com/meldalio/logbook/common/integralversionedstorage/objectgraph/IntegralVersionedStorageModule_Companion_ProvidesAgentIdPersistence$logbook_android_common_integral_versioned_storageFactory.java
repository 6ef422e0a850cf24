/*
 * Supplies a DefaultAgentIdPersistence built from SharedPreferences by calling the static
 * companion method of IntegralVersionedStorageModule. Because that method lives on the companion,
 * this factory holds no module instance, unlike the history-sync factories that call a module
 * object. The SharedPreferences are fetched from their provider only when get() runs.
 */
package com.meldalio.logbook.common.integralversionedstorage.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.integralversionedstorage.internal.agentid.DefaultAgentIdPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralVersionedStorageModule_Companion_ProvidesAgentIdPersistence$logbook_android_common_integral_versioned_storageFactory implements Factory<DefaultAgentIdPersistence> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public IntegralVersionedStorageModule_Companion_ProvidesAgentIdPersistence$logbook_android_common_integral_versioned_storageFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DefaultAgentIdPersistence get() {
    // Each call reads the preferences provider again and calls the companion method again; nothing
    // is cached here.
    return providesAgentIdPersistence$logbook_android_common_integral_versioned_storage(sharedPreferencesProvider.get());
  }

  public static IntegralVersionedStorageModule_Companion_ProvidesAgentIdPersistence$logbook_android_common_integral_versioned_storageFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new IntegralVersionedStorageModule_Companion_ProvidesAgentIdPersistence$logbook_android_common_integral_versioned_storageFactory(sharedPreferencesProvider);
  }

  public static DefaultAgentIdPersistence providesAgentIdPersistence$logbook_android_common_integral_versioned_storage(
      SharedPreferences sharedPreferences) {
    // If the companion method returns null, the caller gets a NullPointerException here rather
    // than a null persistence object.
    return Preconditions.checkNotNullFromProvides(IntegralVersionedStorageModule.Companion.providesAgentIdPersistence$logbook_android_common_integral_versioned_storage(sharedPreferences));
  }
}
