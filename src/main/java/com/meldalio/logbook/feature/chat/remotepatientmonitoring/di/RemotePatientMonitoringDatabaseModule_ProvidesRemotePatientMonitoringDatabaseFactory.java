/*
 * Produces the RemotePatientMonitoringDatabase by passing a Context from contextProvider to the
 * module's providesRemotePatientMonitoringDatabase method. A null result is rejected with a
 * NullPointerException. Several factories in this package take the database through a Provider,
 * and nothing here caches it, so each get() builds through the module again.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di;

import android.content.Context;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemotePatientMonitoringDatabaseModule_ProvidesRemotePatientMonitoringDatabaseFactory implements Factory<RemotePatientMonitoringDatabase> {
  private final RemotePatientMonitoringDatabaseModule module;

  private final Provider<Context> contextProvider;

  public RemotePatientMonitoringDatabaseModule_ProvidesRemotePatientMonitoringDatabaseFactory(
      RemotePatientMonitoringDatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemotePatientMonitoringDatabase get() {
    // The Context is fetched again on every call and is the only input the module method receives.
    return providesRemotePatientMonitoringDatabase(module, contextProvider.get());
  }

  public static RemotePatientMonitoringDatabaseModule_ProvidesRemotePatientMonitoringDatabaseFactory create(
      RemotePatientMonitoringDatabaseModule module, Provider<Context> contextProvider) {
    return new RemotePatientMonitoringDatabaseModule_ProvidesRemotePatientMonitoringDatabaseFactory(module, contextProvider);
  }

  public static RemotePatientMonitoringDatabase providesRemotePatientMonitoringDatabase(
      RemotePatientMonitoringDatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemotePatientMonitoringDatabase(context));
  }
}
