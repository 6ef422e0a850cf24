/*
 * Holds an id and a CommentDao_Impl and, when applied to an SQLiteConnection, runs one id-based
 * comment block. Selector 0 reads the comments of a note, 1 deletes them, and any other value
 * fetches a single comment by id.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

// Runs one of the comment DAO blocks that take an id, chosen by selector.
public final class CommentDaoTimedCallback implements Function1 {
    public final int selector;
    /**
     * Serves as a note id for selectors 0 and 1 and as a comment id for the default branch. Each
     * block takes it ahead of the DAO.
     */
    public final long id;
    public final CommentDao_Impl dao;

    public CommentDaoTimedCallback(long j, CommentDao_Impl commentDao_Impl, int i) {
        this.selector = i;
        this.id = j;
        this.dao = commentDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                CommentDao_Impl commentDao_Impl = this.dao;
                return CommentDao_Impl.getCommentsForNoteBlock(this.id, commentDao_Impl, (SQLiteConnection) obj);
            case 1:
                CommentDao_Impl commentDao_Impl2 = this.dao;
                return CommentDao_Impl.deleteCommentsForNoteBlock(this.id, commentDao_Impl2, (SQLiteConnection) obj);
            default:
                CommentDao_Impl commentDao_Impl3 = this.dao;
                return CommentDao_Impl.getCommentByIdBlock(this.id, commentDao_Impl3, (SQLiteConnection) obj);
        }
    }
}
