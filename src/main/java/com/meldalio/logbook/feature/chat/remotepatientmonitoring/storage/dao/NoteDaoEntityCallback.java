/*
 * Turns a Note and a NoteDao_Impl into a function over an SQLiteConnection that inserts, updates
 * or deletes that note. Selector 0 inserts, 1 updates and every other value deletes, and the
 * chosen block's result is returned as is.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Note;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

// Runs one of the note DAO blocks that take a note entity, chosen by selector.
public final class NoteDaoEntityCallback implements Function1 {
    public final Note note;
    /**
     * The selector is fixed at construction, so one instance always performs the same operation on
     * the same Note. A different note or action needs a new instance.
     */
    public final int selector;
    public final NoteDao_Impl dao;

    public NoteDaoEntityCallback(NoteDao_Impl noteDao_Impl, Note note, int i) {
        this.selector = i;
        this.dao = noteDao_Impl;
        this.note = note;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                NoteDao_Impl noteDao_Impl = this.dao;
                Note note = this.note;
                return NoteDao_Impl.insertNoteBlock(noteDao_Impl, note, (SQLiteConnection) obj);
            case 1:
                NoteDao_Impl noteDao_Impl2 = this.dao;
                Note note2 = this.note;
                return NoteDao_Impl.updateNoteBlock(noteDao_Impl2, note2, (SQLiteConnection) obj);
            default:
                NoteDao_Impl noteDao_Impl3 = this.dao;
                Note note3 = this.note;
                return NoteDao_Impl.deleteNoteBlock(noteDao_Impl3, note3, (SQLiteConnection) obj);
        }
    }
}
