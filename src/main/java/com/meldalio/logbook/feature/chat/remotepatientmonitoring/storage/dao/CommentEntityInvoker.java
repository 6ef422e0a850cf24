/*
 * Binds a comment DAO and one Comment so that an insert, delete or update of that comment can run
 * later on the SQLiteConnection passed to invoke(). All three fields are final, so one instance
 * always performs the same write.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Comment;

import androidx.sqlite.SQLiteConnection;

public final class CommentEntityInvoker implements Function1 {
    // Selects which query lambda invoke() runs.
    public final int caseIndex;
    /**
     * Stored as given, not copied, so the query sees the comment's state at the time invoke()
     * runs.
     */
    public final Comment comment;
    public final CommentDao_Impl commentDao;

    public CommentEntityInvoker(CommentDao_Impl commentDao, Comment comment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.commentDao = commentDao;
        this.comment = comment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Object insertCommentQuery$lambda$17;
        Object deleteCommentQuery$lambda$19;
        Object updateCommentQuery$lambda$21;
        // 0 inserts, 1 deletes and any other index updates, so an unexpected index performs an
        // update rather than failing.
        switch (this.caseIndex) {
            case 0:
                insertCommentQuery$lambda$17 = CommentDao_Impl.insertCommentQuery$lambda$17(this.commentDao, this.comment, (SQLiteConnection) p0);
                return insertCommentQuery$lambda$17;
            case 1:
                deleteCommentQuery$lambda$19 = CommentDao_Impl.deleteCommentQuery$lambda$19(this.commentDao, this.comment, (SQLiteConnection) p0);
                return deleteCommentQuery$lambda$19;
            default:
                updateCommentQuery$lambda$21 = CommentDao_Impl.updateCommentQuery$lambda$21(this.commentDao, this.comment, (SQLiteConnection) p0);
                return updateCommentQuery$lambda$21;
        }
    }
}
