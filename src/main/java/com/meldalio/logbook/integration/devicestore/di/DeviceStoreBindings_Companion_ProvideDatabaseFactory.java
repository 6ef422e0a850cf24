/*
 * Supplies the DeviceStoreDatabase for Dagger: get() resolves an Android Context and hands it to
 * DeviceStoreBindings.Companion.provideDatabase.
 */
package com.meldalio.logbook.integration.devicestore.di;

import android.content.Context;

import com.meldalio.logbook.common.devicestore.android.db.DeviceStoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceStoreBindings_Companion_ProvideDatabaseFactory implements Factory<DeviceStoreDatabase> {
  private final Provider<Context> contextProvider;

  public DeviceStoreBindings_Companion_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceStoreDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static DeviceStoreBindings_Companion_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DeviceStoreBindings_Companion_ProvideDatabaseFactory(contextProvider);
  }

  public static DeviceStoreDatabase provideDatabase(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null,
    // so a missing database fails here rather than in a later consumer.
    return Preconditions.checkNotNullFromProvides(DeviceStoreBindings.Companion.provideDatabase(context));
  }
}
