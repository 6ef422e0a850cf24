/*
 * Holds a comment DAO and a long key so that a single-comment or per-note comment query can run
 * later against the SQLiteConnection given to invoke(). The index and key are fixed at
 * construction.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class CommentDaoLongInvoker implements Function1 {
    // Selects which query lambda invoke() runs.
    public final int caseIndex;
    /**
     * Passed unchanged as the first argument of whichever query runs.
     */
    public final long id;
    public final CommentDao_Impl commentDao;

    public CommentDaoLongInvoker(long id, CommentDao_Impl commentDao, int caseIndex) {
        this.caseIndex = caseIndex;
        this.id = id;
        this.commentDao = commentDao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Object commentQuery$lambda$3;
        Object unreadCommentsForNoteQuery$lambda$6;
        Object commentsForNoteQuery$lambda$9;
        // 0 runs the single-comment query, 1 the unread-for-note query, and any other value the
        // comments-for-note query.
        switch (this.caseIndex) {
            case 0:
                commentQuery$lambda$3 = CommentDao_Impl.getCommentQuery$lambda$3(this.id, this.commentDao, (SQLiteConnection) p0);
                return commentQuery$lambda$3;
            case 1:
                unreadCommentsForNoteQuery$lambda$6 = CommentDao_Impl.getUnreadCommentsForNoteQuery$lambda$6(this.id, this.commentDao, (SQLiteConnection) p0);
                return unreadCommentsForNoteQuery$lambda$6;
            default:
                commentsForNoteQuery$lambda$9 = CommentDao_Impl.getCommentsForNoteQuery$lambda$9(this.id, this.commentDao, (SQLiteConnection) p0);
                return commentsForNoteQuery$lambda$9;
        }
    }
}
