/*
 * Creates CgmSimulatorConnector objects for Dagger from an HTTP service for connected services and
 * the user's therapy device store. get pulls one value from each provider and hands both to
 * newInstance. newInstance is the only place in this factory that calls the connector's
 * constructor, so a change to that constructor needs matching changes here.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow;

import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CgmSimulatorConnector_Factory implements Factory<CgmSimulatorConnector> {
  private final Provider<ConnectedServicesHttpService> httpServiceProvider;

  private final Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider;

  public CgmSimulatorConnector_Factory(Provider<ConnectedServicesHttpService> httpServiceProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
  }

  @Override
  public CgmSimulatorConnector get() {
    // No caching: each get call builds a new connector from freshly provided dependencies.
    return newInstance(httpServiceProvider.get(), userTherapyDeviceStoreProvider.get());
  }

  public static CgmSimulatorConnector_Factory create(
      Provider<ConnectedServicesHttpService> httpServiceProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider) {
    return new CgmSimulatorConnector_Factory(httpServiceProvider, userTherapyDeviceStoreProvider);
  }

  public static CgmSimulatorConnector newInstance(ConnectedServicesHttpService httpService,
      UserTherapyDeviceStore userTherapyDeviceStore) {
    return new CgmSimulatorConnector(httpService, userTherapyDeviceStore);
  }
}
