/*
 * Exposes the module's agent-id persistence binding to Dagger. get() takes SharedPreferences from
 * its Provider and hands them to the module's static providesAgentIdPersistence method.
 * Preconditions.checkNotNullFromProvides checks the result before it is returned. The class holds
 * no state except that one Provider, and each get() resolves the preferences again.
 */
package com.meldalio.logbook.common.integralversionedstorage.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.integralversionedstorage.internal.agentid.DefaultAgentIdPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralVersionedStorageModule_ProvidesAgentIdPersistence$logbook_android_common_integral_versioned_storageFactory implements Factory<DefaultAgentIdPersistence> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public IntegralVersionedStorageModule_ProvidesAgentIdPersistence$logbook_android_common_integral_versioned_storageFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DefaultAgentIdPersistence get() {
    return providesAgentIdPersistence$logbook_android_common_integral_versioned_storage(sharedPreferencesProvider.get());
  }

  public static IntegralVersionedStorageModule_ProvidesAgentIdPersistence$logbook_android_common_integral_versioned_storageFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new IntegralVersionedStorageModule_ProvidesAgentIdPersistence$logbook_android_common_integral_versioned_storageFactory(sharedPreferencesProvider);
  }

  public static DefaultAgentIdPersistence providesAgentIdPersistence$logbook_android_common_integral_versioned_storage(
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing persistence object fails during injection rather than at its first use.
    return Preconditions.checkNotNullFromProvides(IntegralVersionedStorageModule.providesAgentIdPersistence$logbook_android_common_integral_versioned_storage(sharedPreferences));
  }
}
