/*
 * Wraps one of two range calls on HistorySyncDao_Impl as a Function1 over a SQLiteConnection. The
 * start, end and DAO are captured at construction and passed unchanged to whichever call kind
 * selects.
 */
package com.meldalio.logbook.common.historysyncstorage.dao;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class HistorySyncRangeCallback implements Function1 {
    public final int kind;
    public final long rangeStart;
    public final long rangeEnd;
    public final HistorySyncDao_Impl dao;

    public HistorySyncRangeCallback(long rangeStart, long rangeEnd, HistorySyncDao_Impl dao, int kind) {
        this.kind = kind;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.dao = dao;
    }

    // Dispatches to the DAO lambda body selected by kind.
    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 selects loadInRange; every other value, not just 1, runs findInRange.
        switch (this.kind) {
            case 0:
                return HistorySyncDao_Impl.loadInRange(this.rangeStart, this.rangeEnd, this.dao, (SQLiteConnection) obj);
            default:
                return HistorySyncDao_Impl.findInRange(this.rangeStart, this.rangeEnd, this.dao, (SQLiteConnection) obj);
        }
    }
}
