/*
 * Pairs a RoomDbEntityDao_Impl with one DBDeviceEntity and, on invoke, runs either
 * insertEntityBlock or deleteEntityBlock for that entity on the SQLiteConnection it receives. The
 * DAO and the entity are fixed at construction, so each invoker acts on exactly one entity.
 */
package com.meldalio.logbook.common.devicestore.core.db;

import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class DeviceEntityInvoker implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final RoomDbEntityDao_Impl dao;
    /**
     * The entity is passed unchanged to whichever block runs, and no copy is made here.
     */
    public final DBDeviceEntity entity;

    public DeviceEntityInvoker(RoomDbEntityDao_Impl dao, DBDeviceEntity entity, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        // The argument must be an SQLiteConnection, or the cast throws ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) arg;
        // Only 0 runs insertEntityBlock. Any other value, including negatives, runs
        // deleteEntityBlock, so an unexpected variant deletes rather than failing.
        switch (variant) {
            case 0:
                return RoomDbEntityDao_Impl.insertEntityBlock(this.dao, this.entity, connection);
            default:
                return RoomDbEntityDao_Impl.deleteEntityBlock(this.dao, this.entity, connection);
        }
    }
}
