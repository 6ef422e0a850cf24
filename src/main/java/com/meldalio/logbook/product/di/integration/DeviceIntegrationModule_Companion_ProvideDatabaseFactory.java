/*
 * Builds the DeviceStoreDatabase by passing a Context from its provider to the module's Companion
 * method and rejecting a null result. Each get asks the provider again and calls the module method
 * again. Reuse of one database instance must come from scoping applied outside this class.
 */
package com.meldalio.logbook.product.di.integration;

import android.content.Context;

import com.meldalio.logbook.common.devicestore.android.db.DeviceStoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DeviceIntegrationModule_Companion_ProvideDatabaseFactory implements Factory<DeviceStoreDatabase> {
  private final Provider<Context> contextProvider;

  private DeviceIntegrationModule_Companion_ProvideDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceStoreDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static DeviceIntegrationModule_Companion_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DeviceIntegrationModule_Companion_ProvideDatabaseFactory(contextProvider);
  }

  public static DeviceStoreDatabase provideDatabase(Context context) {
    DeviceStoreDatabase database = DeviceIntegrationModule.Companion.provideDatabase(context);
    // A null from the module method stops here as a NullPointerException instead of reaching code
    // that builds DAOs on it.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
