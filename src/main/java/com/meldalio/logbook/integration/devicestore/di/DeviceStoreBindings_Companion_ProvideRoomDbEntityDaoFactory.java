/*
 * Supplies the RoomDbEntityDao for Dagger. get() resolves the DeviceStoreDatabase provider and
 * asks DeviceStoreBindings.Companion.provideRoomDbEntityDao for the DAO, so the DAO is only ever
 * obtained through a database value.
 */
package com.meldalio.logbook.integration.devicestore.di;

import com.meldalio.logbook.common.devicestore.android.db.DeviceStoreDatabase;
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceStoreBindings_Companion_ProvideRoomDbEntityDaoFactory implements Factory<RoomDbEntityDao> {
  private final Provider<DeviceStoreDatabase> deviceStoreDatabaseProvider;

  public DeviceStoreBindings_Companion_ProvideRoomDbEntityDaoFactory(
      Provider<DeviceStoreDatabase> deviceStoreDatabaseProvider) {
    this.deviceStoreDatabaseProvider = deviceStoreDatabaseProvider;
  }

  @Override
  public RoomDbEntityDao get() {
    return provideRoomDbEntityDao(deviceStoreDatabaseProvider.get());
  }

  public static DeviceStoreBindings_Companion_ProvideRoomDbEntityDaoFactory create(
      Provider<DeviceStoreDatabase> deviceStoreDatabaseProvider) {
    return new DeviceStoreBindings_Companion_ProvideRoomDbEntityDaoFactory(deviceStoreDatabaseProvider);
  }

  public static RoomDbEntityDao provideRoomDbEntityDao(DeviceStoreDatabase deviceStoreDatabase) {
    // The database must be resolved before the DAO can be built. A null DAO from the provides
    // method is rejected by checkNotNullFromProvides with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DeviceStoreBindings.Companion.provideRoomDbEntityDao(deviceStoreDatabase));
  }
}
