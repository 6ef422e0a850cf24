package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase;

import zt.d_2;
import zt.g_2;

public final class HasUnsyncedRPMDataUseCase_Factory implements d_2 {
  private final g_2 databaseProvider;

  private HasUnsyncedRPMDataUseCase_Factory(g_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HasUnsyncedRPMDataUseCase get() {
    // The database provider is read on each get(). This factory keeps a reference only to the
    // provider, never to the database itself.
    return newInstance((RemotePatientMonitoringDatabase) databaseProvider.get());
  }

  public static HasUnsyncedRPMDataUseCase_Factory create(g_2 databaseProvider) {
    return new HasUnsyncedRPMDataUseCase_Factory(databaseProvider);
  }

  public static HasUnsyncedRPMDataUseCase newInstance(RemotePatientMonitoringDatabase database) {
    return new HasUnsyncedRPMDataUseCase(database);
  }
}
