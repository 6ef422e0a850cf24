/*
 * Supplies a RoomDbEntityDao to Dagger. It obtains the DeviceStoreDatabase from its provider and
 * asks DeviceBindings.Companion.provideRoomDbEntityDao for the DAO. The DAO type it yields is the
 * first input of the DeviceStore factory.
 */
package com.meldalio.logbook.integration.device.di;

import com.meldalio.logbook.common.devicestore.android.db.DeviceStoreDatabase;
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceBindings_Companion_ProvideRoomDbEntityDaoFactory implements Factory<RoomDbEntityDao> {
  private final Provider<DeviceStoreDatabase> deviceStoreDatabaseProvider;

  public DeviceBindings_Companion_ProvideRoomDbEntityDaoFactory(
      Provider<DeviceStoreDatabase> deviceStoreDatabaseProvider) {
    this.deviceStoreDatabaseProvider = deviceStoreDatabaseProvider;
  }

  @Override
  public RoomDbEntityDao get() {
    // The database is fetched from its provider again on each call, so whether one database is
    // shared depends on that provider, not on this factory.
    return provideRoomDbEntityDao(deviceStoreDatabaseProvider.get());
  }

  public static DeviceBindings_Companion_ProvideRoomDbEntityDaoFactory create(
      Provider<DeviceStoreDatabase> deviceStoreDatabaseProvider) {
    return new DeviceBindings_Companion_ProvideRoomDbEntityDaoFactory(deviceStoreDatabaseProvider);
  }

  public static RoomDbEntityDao provideRoomDbEntityDao(DeviceStoreDatabase deviceStoreDatabase) {
    return Preconditions.checkNotNullFromProvides(DeviceBindings.Companion.provideRoomDbEntityDao(deviceStoreDatabase));
  }
}
