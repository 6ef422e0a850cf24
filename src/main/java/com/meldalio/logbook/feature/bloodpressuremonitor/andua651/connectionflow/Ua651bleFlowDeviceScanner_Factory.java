/*
 * Supplies Ua651bleFlowDeviceScanner objects from an LeScanner, a ResourceProvider and a
 * DispatcherProvider. create stores the providers, and each get() resolves them and builds a new
 * scanner through newInstance.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651.connectionflow;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a Ua651bleFlowDeviceScanner from three dependency sources held as Provider.
 */
public final class Ua651bleFlowDeviceScanner_Factory implements Factory<Ua651bleFlowDeviceScanner> {
  private final Provider leScannerProvider;

  private final Provider resourceProvider;

  private final Provider dispatcherProvider;

  private Ua651bleFlowDeviceScanner_Factory(Provider leScannerProvider,
      Provider resourceProvider,
      Provider dispatcherProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Ua651bleFlowDeviceScanner get() {
    // A new scanner is built on every call, each with whatever LeScanner and DispatcherProvider
    // the providers return at that moment.
    return newInstance((LeScanner) leScannerProvider.get(), (ResourceProvider) resourceProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static Ua651bleFlowDeviceScanner_Factory create(Provider leScannerProvider,
      Provider resourceProvider,
      Provider dispatcherProvider) {
    return new Ua651bleFlowDeviceScanner_Factory(leScannerProvider, resourceProvider, dispatcherProvider);
  }

  /**
   * Builds the scanner directly from instances already in hand, in the same argument order as
   * get().
   */
  public static Ua651bleFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
    return new Ua651bleFlowDeviceScanner(leScanner, resourceProvider, dispatcherProvider);
  }
}
