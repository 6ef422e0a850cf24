/*
 * Creates a RemotePatientMonitoringDatabase for Dagger by passing an Android Context to
 * RemotePatientMonitoringModule's companion. The factory stores only the Context provider and
 * resolves it afresh on each get.
 */
package com.meldalio.logbook.product.di.feature;

import android.content.Context;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringDatabaseFactory implements Factory<RemotePatientMonitoringDatabase> {
  /**
   * Queried only in get, so creating the factory does not resolve a Context.
   */
  private final Provider<Context> contextProvider;

  private RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemotePatientMonitoringDatabase get() {
    // Each call invokes the companion again; this class keeps no database between calls.
    return providesRemotePatientMonitoringDatabase(contextProvider.get());
  }

  public static RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringDatabaseFactory(contextProvider);
  }

  /**
   * Static path for an already-resolved Context, shared with get.
   */
  public static RemotePatientMonitoringDatabase providesRemotePatientMonitoringDatabase(
      Context context) {
    RemotePatientMonitoringDatabase database = RemotePatientMonitoringModule.Companion.providesRemotePatientMonitoringDatabase(context);
    // Throws a NullPointerException if the companion returns null.
    Preconditions.checkNotNull(database);
    return database;
  }
}
