/*
 * Adapts the two read queries of RoomDbEntityDao_Impl to a one-argument function that receives the
 * DaoTransaction, with the dao captured.
 */
package com.meldalio.logbook.common.devicestore.core.db;

import kotlin.jvm.functions.Function1;

import database.DaoTransaction;

// Runs one of the entity queries within the given transaction, selected by index.
public final class DeviceEntityReadFunction implements Function1 {
    public final int index;
    public final RoomDbEntityDao_Impl dao;

    public DeviceEntityReadFunction(RoomDbEntityDao_Impl roomDbEntityDao_Impl, int i) {
        this.index = i;
        this.dao = roomDbEntityDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only index 0 takes the flow query; any other value runs executeFindAll, and an argument
        // that is not a DaoTransaction fails the cast.
        int i = this.index;
        if (i == 0) {
            return RoomDbEntityDao_Impl.executeFindAllFlow(this.dao, (DaoTransaction) obj);
        }
        return RoomDbEntityDao_Impl.executeFindAll(this.dao, (DaoTransaction) obj);
    }
}
