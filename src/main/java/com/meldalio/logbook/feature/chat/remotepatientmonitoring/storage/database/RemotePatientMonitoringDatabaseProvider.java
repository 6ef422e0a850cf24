/*
 * Defers building one of the database's three DAOs until invoke() runs, so the database can hand
 * out a Function0 per DAO instead of creating each one up front.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database;

import kotlin.jvm.functions.Function0;

public final class RemotePatientMonitoringDatabaseProvider implements Function0 {
    // Selects which DAO invoke() creates.
    public final int caseIndex;
    public final RemotePatientMonitoringDatabase_Impl database;

    public RemotePatientMonitoringDatabaseProvider(RemotePatientMonitoringDatabase_Impl database, int caseIndex) {
        this.caseIndex = caseIndex;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object noteDao;
        Object pendingDataDao;
        Object commentDao;
        // 0 builds the note DAO, 1 the pending-data DAO and any other index the comment DAO; each
        // call goes to the create method again.
        switch (this.caseIndex) {
            case 0:
                noteDao = RemotePatientMonitoringDatabase_Impl.createNoteDao(this.database);
                return noteDao;
            case 1:
                pendingDataDao = RemotePatientMonitoringDatabase_Impl.createPendingDataDao(this.database);
                return pendingDataDao;
            default:
                commentDao = RemotePatientMonitoringDatabase_Impl.createCommentDao(this.database);
                return commentDao;
        }
    }
}
