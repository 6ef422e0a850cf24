/*
 * Wraps a row id and a DAO into a one-argument function that, given a database connection, runs
 * one query of HistorySyncDao_Impl chosen by a fixed variant number. Each query receives the same
 * row id, the DAO and the connection, and its result is returned unchanged.
 */
package com.meldalio.logbook.common.historysyncstorage.dao;

import kotlin.jvm.functions.Function1;

// Runs one of the row-based queries of the DAO; the variant selects which one.
public final class HistorySyncDaoDispatcher implements Function1 {
    /**
     * Fixed at construction. Values 0 to 6 pick a named query, and every other value, such as 7 or
     * -1, falls to the default branch.
     */
    public final int $version$;
    /**
     * Passed as the first argument of whichever query runs.
     */
    public final long $rowId;
    public final HistorySyncDao_Impl $dao;

    public HistorySyncDaoDispatcher(long rowId, HistorySyncDao_Impl historySyncDao_Impl, int i) {
        this.$version$ = i;
        this.$rowId = rowId;
        this.$dao = historySyncDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$version$) {
            case 0:
                // Every branch casts the argument to androidx.sqlite.SQLiteConnection. Any other type fails here with
                // ClassCastException.
                return HistorySyncDao_Impl.queryBolusMergeResults(this.$rowId, this.$dao, (androidx.sqlite.SQLiteConnection) obj);
            case 1:
                return HistorySyncDao_Impl.queryHealthDataSyncResults(this.$rowId, this.$dao, (androidx.sqlite.SQLiteConnection) obj);
            case 2:
                return HistorySyncDao_Impl.queryPenSyncResults(this.$rowId, this.$dao, (androidx.sqlite.SQLiteConnection) obj);
            case 3:
                return HistorySyncDao_Impl.queryPenInsulinMergeResults(this.$rowId, this.$dao, (androidx.sqlite.SQLiteConnection) obj);
            case 4:
                return HistorySyncDao_Impl.queryBackendSyncResults(this.$rowId, this.$dao, (androidx.sqlite.SQLiteConnection) obj);
            case 5:
                return HistorySyncDao_Impl.queryBolusMergeResultsWithUnhandledIssues(this.$rowId, this.$dao, (androidx.sqlite.SQLiteConnection) obj);
            case 6:
                return HistorySyncDao_Impl.queryPumpSyncResults(this.$rowId, this.$dao, (androidx.sqlite.SQLiteConnection) obj);
            // Reached for any variant outside 0 to 6, so an unknown variant runs the health data
            // merge query rather than throwing.
            default:
                return HistorySyncDao_Impl.queryHealthDataMergeResults(this.$rowId, this.$dao, (androidx.sqlite.SQLiteConnection) obj);
        }
    }
}
