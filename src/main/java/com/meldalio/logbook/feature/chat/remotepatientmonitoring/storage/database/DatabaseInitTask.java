package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer for the database; {@link #id} selects which of the database's initializers runs.
 */
public final class DatabaseInitTask implements Function0 {
    public final int id;
    public final RemotePatientMonitoringDatabase_Impl database;

    public DatabaseInitTask(RemotePatientMonitoringDatabase_Impl database, int id) {
        this.id = id;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Ids other than 0 and 1 fall to the default branch. Nothing is cached here, so each call
        // runs the chosen initializer again.
        switch (this.id) {
            case 0:
                return RemotePatientMonitoringDatabase_Impl.createFirstLazyValue(this.database);
            case 1:
                return RemotePatientMonitoringDatabase_Impl.createThirdLazyValue(this.database);
            default:
                return RemotePatientMonitoringDatabase_Impl.createSecondLazyValue(this.database);
        }
    }
}
