/*
 * Creates ConfidenceFlowDeviceScanner instances for Dagger from three providers: the integration,
 * a dispatcher provider and the device store. create wraps the providers. get reads each one on
 * every call and delegates to newInstance, which calls the scanner constructor with the values in
 * that same order.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.scan;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.cgmspecific.confidence.ConfidenceIntegration;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfidenceFlowDeviceScanner_Factory implements Factory<ConfidenceFlowDeviceScanner> {
  private final Provider<ConfidenceIntegration> confidenceIntegrationProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private ConfidenceFlowDeviceScanner_Factory(
      Provider<ConfidenceIntegration> confidenceIntegrationProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.confidenceIntegrationProvider = confidenceIntegrationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  /**
   * Nothing is cached here, so each call yields a new scanner. Any sharing of the integration or
   * device store between scanners comes from how those providers are scoped.
   */
  @Override
  public ConfidenceFlowDeviceScanner get() {
    return newInstance(confidenceIntegrationProvider.get(), dispatcherProvider.get(), deviceStoreProvider.get());
  }

  public static ConfidenceFlowDeviceScanner_Factory create(
      Provider<ConfidenceIntegration> confidenceIntegrationProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new ConfidenceFlowDeviceScanner_Factory(confidenceIntegrationProvider, dispatcherProvider, deviceStoreProvider);
  }

  public static ConfidenceFlowDeviceScanner newInstance(
      ConfidenceIntegration confidenceIntegration, DispatcherProvider dispatcherProvider,
      DeviceStore deviceStore) {
    return new ConfidenceFlowDeviceScanner(confidenceIntegration, dispatcherProvider, deviceStore);
  }
}
