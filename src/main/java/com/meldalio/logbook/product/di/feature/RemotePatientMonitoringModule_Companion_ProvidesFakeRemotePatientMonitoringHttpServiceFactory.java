/*
 * Provides a RemotePatientMonitoringHttpService from the companion's
 * providesFakeRemotePatientMonitoringHttpService, which takes no inputs. The factory therefore
 * holds no state, and create hands out one shared instance.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.RemotePatientMonitoringHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemotePatientMonitoringModule_Companion_ProvidesFakeRemotePatientMonitoringHttpServiceFactory implements Factory<RemotePatientMonitoringHttpService> {
  @Override
  public RemotePatientMonitoringHttpService get() {
    // The shared factory keeps no service, so each get asks the companion again.
    return providesFakeRemotePatientMonitoringHttpService();
  }

  public static RemotePatientMonitoringModule_Companion_ProvidesFakeRemotePatientMonitoringHttpServiceFactory create(
      ) {
    // Always the same object, because INSTANCE is built once when InstanceHolder is first
    // initialized, and the JVM runs class initialization only once even under concurrent first
    // calls.
    return InstanceHolder.INSTANCE;
  }

  public static RemotePatientMonitoringHttpService providesFakeRemotePatientMonitoringHttpService(
      ) {
    RemotePatientMonitoringHttpService service = RemotePatientMonitoringModule.Companion.providesFakeRemotePatientMonitoringHttpService();
    // Throws a NullPointerException if the companion returns null.
    Preconditions.checkNotNull(service);
    return service;
  }

  public static final class InstanceHolder {
    static final RemotePatientMonitoringModule_Companion_ProvidesFakeRemotePatientMonitoringHttpServiceFactory INSTANCE = new RemotePatientMonitoringModule_Companion_ProvidesFakeRemotePatientMonitoringHttpServiceFactory();

    /**
     * Private so the holder itself is never instantiated; it exists only to carry INSTANCE.
     */
    private InstanceHolder() {}
  }
}
