/*
 * Lets a caller that takes a one-argument function run a CommentDao_Impl query once it holds a
 * SQLite connection. The dao and index are final, so each instance runs the same query on every
 * call.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

/**
 * Routes invoke() to one of two comment queries, passing commentDao and the argument cast to SQLiteConnection.
 */
public final class CommentDaoInvoker implements Function1 {
    // Selects which query lambda invoke() runs.
    public final int caseIndex;
    public final CommentDao_Impl commentDao;

    public CommentDaoInvoker(CommentDao_Impl commentDao, int caseIndex) {
        this.caseIndex = caseIndex;
        this.commentDao = commentDao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Object allCommentsQuery$lambda$12;
        Object unSyncedCommentsQuery$lambda$14;
        // Only 0 selects the all-comments query; every other value, negative ones included, falls
        // through to the unsynced query.
        switch (this.caseIndex) {
            case 0:
                allCommentsQuery$lambda$12 = CommentDao_Impl.getAllCommentsQuery$lambda$12(this.commentDao, (SQLiteConnection) p0);
                return allCommentsQuery$lambda$12;
            default:
                unSyncedCommentsQuery$lambda$14 = CommentDao_Impl.getUnSyncedCommentsQuery$lambda$14(this.commentDao, (SQLiteConnection) p0);
                return unSyncedCommentsQuery$lambda$14;
        }
    }
}
