/*
 * Derives a RoomDbEntityDao from a DeviceStoreDatabase supplied by a provider, delegates to the
 * module's Companion method and refuses a null result. The provider wired in decides whether every
 * DAO is built on the same database object.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.devicestore.android.db.DeviceStoreDatabase;
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DeviceIntegrationModule_Companion_ProvideRoomDbEntityDaoFactory implements Factory<RoomDbEntityDao> {
  private final Provider<DeviceStoreDatabase> deviceStoreDatabaseProvider;

  private DeviceIntegrationModule_Companion_ProvideRoomDbEntityDaoFactory(
      Provider<DeviceStoreDatabase> deviceStoreDatabaseProvider) {
    this.deviceStoreDatabaseProvider = deviceStoreDatabaseProvider;
  }

  @Override
  public RoomDbEntityDao get() {
    // The database is resolved at call time, not in the constructor, so creating this factory
    // resolves no database at all.
    return provideRoomDbEntityDao(deviceStoreDatabaseProvider.get());
  }

  public static DeviceIntegrationModule_Companion_ProvideRoomDbEntityDaoFactory create(
      Provider<DeviceStoreDatabase> deviceStoreDatabaseProvider) {
    return new DeviceIntegrationModule_Companion_ProvideRoomDbEntityDaoFactory(deviceStoreDatabaseProvider);
  }

  public static RoomDbEntityDao provideRoomDbEntityDao(DeviceStoreDatabase deviceStoreDatabase) {
    RoomDbEntityDao dao = DeviceIntegrationModule.Companion.provideRoomDbEntityDao(deviceStoreDatabase);
    // A null DAO from the module becomes a NullPointerException here instead of reaching the
    // device store.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
