package com.meldalio.logbook.common.devicestore.core.db;

import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity;

import cv.l_2;

import v7.a_2;

/**
 * Runs a single-entity write against the connection passed to invoke.
 */
public final class DeviceEntityInvoker implements l_2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final RoomDbEntityDao_Impl dao;
    public final DBDeviceEntity entity;

    public DeviceEntityInvoker(RoomDbEntityDao_Impl dao, DBDeviceEntity entity, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        // The argument must be an a_2, or the cast throws ClassCastException.
        a_2 connection = (a_2) arg;
        // Only 0 inserts. Every other value, not just 1, deletes the entity, so an unexpected
        // variant removes data.
        switch (variant) {
            case 0:
                return RoomDbEntityDao_Impl.insertEntityBlock(this.dao, this.entity, connection);
            default:
                return RoomDbEntityDao_Impl.deleteEntityBlock(this.dao, this.entity, connection);
        }
    }
}
