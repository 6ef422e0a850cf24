/*
 * Supplies the DeviceStoreDatabase to Dagger. get() pulls a Context from its provider and hands it
 * to DeviceBindings.Companion.provideDatabase, and a null result becomes an exception instead of
 * being returned.
 */
package com.meldalio.logbook.integration.device.di;

import android.content.Context;

import com.meldalio.logbook.common.devicestore.android.db.DeviceStoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceBindings_Companion_ProvideDatabaseFactory implements Factory<DeviceStoreDatabase> {
  private final Provider<Context> contextProvider;

  public DeviceBindings_Companion_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceStoreDatabase get() {
    // Asks the provider for a Context on every call, because the factory holds no database of its
    // own between calls.
    return provideDatabase(contextProvider.get());
  }

  public static DeviceBindings_Companion_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DeviceBindings_Companion_ProvideDatabaseFactory(contextProvider);
  }

  public static DeviceStoreDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DeviceBindings.Companion.provideDatabase(context));
  }
}
