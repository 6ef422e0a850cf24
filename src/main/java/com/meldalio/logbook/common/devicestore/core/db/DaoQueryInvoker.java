/*
 * Adapts a RoomDbEntityDao_Impl into a one-argument Function1 that runs one of two static DAO
 * blocks against the SQLiteConnection passed to invoke.
 */
package com.meldalio.logbook.common.devicestore.core.db;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class DaoQueryInvoker implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final RoomDbEntityDao_Impl dao;

    public DaoQueryInvoker(RoomDbEntityDao_Impl dao, int variant) {
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        RoomDbEntityDao_Impl dao = this.dao;
        // The cast happens before the switch, so a non-connection argument throws
        // ClassCastException whatever variant is set.
        SQLiteConnection connection = (SQLiteConnection) arg;
        // Only 0 selects queryAllBlock. Every other value, including negatives, runs
        // deleteAllBlock.
        switch (variant) {
            case 0:
                return RoomDbEntityDao_Impl.queryAllBlock(dao, connection);
            default:
                return RoomDbEntityDao_Impl.deleteAllBlock(dao, connection);
        }
    }
}
