package com.meldalio.logbook.common.devicestore.core.db;

import cv.l_2;

import v7.a_2;

public final class DaoQueryInvoker implements l_2 {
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
        a_2 connection = (a_2) arg;
        // Variant 0 reads everything. Any other value deletes everything, so a wrong variant wipes
        // data instead of failing.
        switch (variant) {
            case 0:
                return RoomDbEntityDao_Impl.queryAllBlock(dao, connection);
            default:
                return RoomDbEntityDao_Impl.deleteAllBlock(dao, connection);
        }
    }
}
