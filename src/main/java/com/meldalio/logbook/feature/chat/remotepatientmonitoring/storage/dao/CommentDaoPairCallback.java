/*
 * Binds a CommentDao_Impl to a function of an SQLiteConnection that either reads all comments or
 * deletes all comments, depending on the selector given at construction. The block's result is
 * returned unchanged.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

// Runs one of the comment DAO blocks that only need the connection, chosen by selector.
public final class CommentDaoPairCallback implements Function1 {
    public final int selector;
    public final CommentDao_Impl dao;

    public CommentDaoPairCallback(CommentDao_Impl commentDao_Impl, int i) {
        this.selector = i;
        this.dao = commentDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Selector 0 reads, and every other value, such as 1, deletes all comments.
                return CommentDao_Impl.getAllCommentsBlock(this.dao, (SQLiteConnection) obj);
            default:
                return CommentDao_Impl.deleteAllCommentsBlock(this.dao, (SQLiteConnection) obj);
        }
    }
}
