package com.meldalio.logbook.common.historysyncstorage.dao;

import kotlin.jvm.functions.Function1;

// Runs one of the range queries of the DAO; the variant selects which one.
public final class HistorySyncDaoRangeFunction implements Function1 {
    public final int $version$;
    public final long $rangeStart;
    public final long $rangeEnd;
    public final HistorySyncDao_Impl $dao;

    public HistorySyncDaoRangeFunction(long rangeStart, long rangeEnd, HistorySyncDao_Impl historySyncDao_Impl, int i) {
        this.$version$ = i;
        this.$rangeStart = rangeStart;
        this.$rangeEnd = rangeEnd;
        this.$dao = historySyncDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 runs the unhandled-issues query. Every other value, not just 1, falls through to
        // the plain reversed query.
        switch (this.$version$) {
            case 0:
                // The argument must be a androidx.sqlite.SQLiteConnection, or the cast throws ClassCastException when invoke
                // is called, not when the object is built.
                return HistorySyncDao_Impl.queryBolusMergeResultsWithUnhandledIssuesReversed(this.$rangeStart, this.$rangeEnd, this.$dao, (androidx.sqlite.SQLiteConnection) obj);
            default:
                return HistorySyncDao_Impl.queryBolusMergeResultsReversed(this.$rangeStart, this.$rangeEnd, this.$dao, (androidx.sqlite.SQLiteConnection) obj);
        }
    }
}
