/*
 * Wraps one of eight id-based calls on HistorySyncDao_Impl as a Function1 over a SQLiteConnection.
 * The id and the DAO are fixed when the callback is built, and invoke runs the call selected by
 * kind against the connection it receives, so the same callback can run on whichever connection
 * its caller holds.
 */
package com.meldalio.logbook.common.historysyncstorage.dao;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class HistorySyncIdCallback implements Function1 {
    public final int kind;
    public final long id;
    public final HistorySyncDao_Impl dao;

    /**
     * kind comes last here; values 0 to 6 each select their own case, and any other value,
     * negative ones included, falls to lookupById.
     */
    public HistorySyncIdCallback(long id, HistorySyncDao_Impl dao, int kind) {
        this.kind = kind;
        this.id = id;
        this.dao = dao;
    }

    // Dispatches to the DAO lambda body selected by kind.
    @Override
    public final Object invoke(Object obj) {
        // obj must be a SQLiteConnection, since every branch casts it to one.
        switch (this.kind) {
            case 0:
                return HistorySyncDao_Impl.loadById(this.id, this.dao, (SQLiteConnection) obj);
            case 1:
                return HistorySyncDao_Impl.findById(this.id, this.dao, (SQLiteConnection) obj);
            case 2:
                return HistorySyncDao_Impl.getById(this.id, this.dao, (SQLiteConnection) obj);
            case 3:
                return HistorySyncDao_Impl.queryById(this.id, this.dao, (SQLiteConnection) obj);
            case 4:
                return HistorySyncDao_Impl.selectById(this.id, this.dao, (SQLiteConnection) obj);
            case 5:
                return HistorySyncDao_Impl.readById(this.id, this.dao, (SQLiteConnection) obj);
            case 6:
                return HistorySyncDao_Impl.fetchById(this.id, this.dao, (SQLiteConnection) obj);
            default:
                return HistorySyncDao_Impl.lookupById(this.id, this.dao, (SQLiteConnection) obj);
        }
    }
}
