/*
 * Wraps one Comment and a CommentDao_Impl into a single-argument function that receives an
 * SQLiteConnection and runs the matching CommentDao_Impl block on it. The selector fixed at
 * construction decides the block: 0 inserts, 1 updates and any other value deletes. The function
 * returns whatever the chosen block returns.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Comment;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

// Runs one of the comment DAO blocks that take a comment entity, chosen by selector.
public final class CommentDaoEntityCallback implements Function1 {
    public final Comment comment;
    /**
     * Selector values other than 0 and 1 all fall through to delete, so for example both 2 and -1
     * delete the comment.
     */
    public final int selector;
    public final CommentDao_Impl dao;

    public CommentDaoEntityCallback(CommentDao_Impl commentDao_Impl, Comment comment, int i) {
        this.selector = i;
        this.dao = commentDao_Impl;
        this.comment = comment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                CommentDao_Impl commentDao_Impl = this.dao;
                Comment comment = this.comment;
                return CommentDao_Impl.insertCommentBlock(commentDao_Impl, comment, (SQLiteConnection) obj);
            case 1:
                CommentDao_Impl commentDao_Impl2 = this.dao;
                Comment comment2 = this.comment;
                return CommentDao_Impl.updateCommentBlock(commentDao_Impl2, comment2, (SQLiteConnection) obj);
            default:
                CommentDao_Impl commentDao_Impl3 = this.dao;
                Comment comment3 = this.comment;
                return CommentDao_Impl.deleteCommentBlock(commentDao_Impl3, comment3, (SQLiteConnection) obj);
        }
    }
}
