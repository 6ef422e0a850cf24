package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HasUnsyncedRPMDataUseCase_Factory implements Factory {
  private final Provider databaseProvider;

  private HasUnsyncedRPMDataUseCase_Factory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HasUnsyncedRPMDataUseCase get() {
    // The database provider is read on each get(). This factory keeps a reference only to the
    // provider, never to the database itself.
    return newInstance((RemotePatientMonitoringDatabase) databaseProvider.get());
  }

  public static HasUnsyncedRPMDataUseCase_Factory create(Provider databaseProvider) {
    return new HasUnsyncedRPMDataUseCase_Factory(databaseProvider);
  }

  public static HasUnsyncedRPMDataUseCase newInstance(RemotePatientMonitoringDatabase database) {
    return new HasUnsyncedRPMDataUseCase(database);
  }
}
