/*
 * Holds one pending Note write for NoteDao_Impl until a SQLite connection is available. The DAO,
 * note and action index are final, so the same action runs on each invoke().
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Note;

import androidx.sqlite.SQLiteConnection;

/**
 * Runs insert, delete or update for the captured Note on noteDao, passing the argument cast to
 * SQLiteConnection.
 */
public final class NoteDaoInvoker implements Function1 {
    // Selects which note action invoke() runs.
    public final int caseIndex;
    /**
     * Kept by reference, so fields changed on the note after construction are what the write sees.
     */
    public final Note note;
    public final NoteDao_Impl noteDao;

    public NoteDaoInvoker(NoteDao_Impl noteDao, Note note, int caseIndex) {
        this.caseIndex = caseIndex;
        this.noteDao = noteDao;
        this.note = note;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Object insertNoteAction$lambda$2;
        Object deleteNoteAction$lambda$4;
        Object updateNoteAction$lambda$6;
        // 0 inserts, 1 deletes and every other index, negative ones included, updates; nothing
        // rejects an out-of-range index.
        switch (this.caseIndex) {
            case 0:
                // A p0 that is not a SQLiteConnection throws ClassCastException before the DAO is
                // touched.
                insertNoteAction$lambda$2 = NoteDao_Impl.insertNoteAction$lambda$2(this.noteDao, this.note, (SQLiteConnection) p0);
                return insertNoteAction$lambda$2;
            case 1:
                deleteNoteAction$lambda$4 = NoteDao_Impl.deleteNoteAction$lambda$4(this.noteDao, this.note, (SQLiteConnection) p0);
                return deleteNoteAction$lambda$4;
            default:
                updateNoteAction$lambda$6 = NoteDao_Impl.updateNoteAction$lambda$6(this.noteDao, this.note, (SQLiteConnection) p0);
                return updateNoteAction$lambda$6;
        }
    }
}
