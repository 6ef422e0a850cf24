/*
 * Supplies a RemotePatientMonitoringHttpService by asking RemotePatientMonitoringRetrofitModule
 * for its fake variant, which needs no other dependencies. get() hands off to the static method,
 * and callers can also call that method directly with any module instance.
 */
package com.meldalio.logbook.product.di.dagger.modules.chat;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.RemotePatientMonitoringHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemotePatientMonitoringRetrofitModule_ProvidesFakeRemotePatientMonitoringHttpServiceFactory implements Factory<RemotePatientMonitoringHttpService> {
  /**
   * Held so that each get() call asks the module again, because no result is cached in this class.
   */
  private final RemotePatientMonitoringRetrofitModule module;

  public RemotePatientMonitoringRetrofitModule_ProvidesFakeRemotePatientMonitoringHttpServiceFactory(
      RemotePatientMonitoringRetrofitModule module) {
    this.module = module;
  }

  @Override
  public RemotePatientMonitoringHttpService get() {
    return providesFakeRemotePatientMonitoringHttpService(module);
  }

  public static RemotePatientMonitoringRetrofitModule_ProvidesFakeRemotePatientMonitoringHttpServiceFactory create(
      RemotePatientMonitoringRetrofitModule module) {
    return new RemotePatientMonitoringRetrofitModule_ProvidesFakeRemotePatientMonitoringHttpServiceFactory(module);
  }

  public static RemotePatientMonitoringHttpService providesFakeRemotePatientMonitoringHttpService(
      RemotePatientMonitoringRetrofitModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing service fails here and not where it is used.
    return Preconditions.checkNotNullFromProvides(instance.providesFakeRemotePatientMonitoringHttpService());
  }
}
