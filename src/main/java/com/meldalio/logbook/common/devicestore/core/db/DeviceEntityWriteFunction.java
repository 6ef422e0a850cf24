/*
 * Adapts save and remove on RoomDbEntityDao_Impl to a one-argument function: the dao and entity
 * are captured at construction, and the DaoTransaction arrives as the argument.
 */
package com.meldalio.logbook.common.devicestore.core.db;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity;

import database.DaoTransaction;

// Saves or removes the captured entity within the given transaction, selected by index.
public final class DeviceEntityWriteFunction implements Function1 {
    public final int index;
    public final RoomDbEntityDao_Impl dao;
    public final DBDeviceEntity entity;

    public DeviceEntityWriteFunction(RoomDbEntityDao_Impl roomDbEntityDao_Impl, DBDeviceEntity dBDeviceEntity, int i) {
        this.index = i;
        this.dao = roomDbEntityDao_Impl;
        this.entity = dBDeviceEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only index 0 saves; any other value, such as 1 or 2, removes the captured entity.
        if (this.index == 0) {
            return RoomDbEntityDao_Impl.executeSave(this.dao, this.entity, (DaoTransaction) obj);
        }
        return RoomDbEntityDao_Impl.executeRemove(this.dao, this.entity, (DaoTransaction) obj);
    }
}
