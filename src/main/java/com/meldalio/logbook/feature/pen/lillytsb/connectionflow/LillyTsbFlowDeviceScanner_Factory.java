/*
 * Builds LillyTsbFlowDeviceScanner from a LillyTsbSdkDeviceScanner, a ResourceProvider and a
 * DispatcherProvider. get() resolves the three Providers and newInstance passes them to the
 * constructor. create wraps the Providers into a new factory.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.feature.pen.lillytsb.sdk.LillyTsbSdkDeviceScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LillyTsbFlowDeviceScanner_Factory implements Factory<LillyTsbFlowDeviceScanner> {
  private final Provider<LillyTsbSdkDeviceScanner> lillyTsbSdkDeviceScannerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The DispatcherProvider reaches the scanner through this factory. As a result, the dispatchers
   * the scanner uses are set by the binding graph, not by whoever calls the scanner.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public LillyTsbFlowDeviceScanner_Factory(
      Provider<LillyTsbSdkDeviceScanner> lillyTsbSdkDeviceScannerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.lillyTsbSdkDeviceScannerProvider = lillyTsbSdkDeviceScannerProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LillyTsbFlowDeviceScanner get() {
    // The SDK scanner is fetched first. The resulting flow scanner wraps whatever instance that
    // binding returns, whether shared or new.
    return newInstance(lillyTsbSdkDeviceScannerProvider.get(), resourceProvider.get(), dispatcherProvider.get());
  }

  public static LillyTsbFlowDeviceScanner_Factory create(
      Provider<LillyTsbSdkDeviceScanner> lillyTsbSdkDeviceScannerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LillyTsbFlowDeviceScanner_Factory(lillyTsbSdkDeviceScannerProvider, resourceProvider, dispatcherProvider);
  }

  public static LillyTsbFlowDeviceScanner newInstance(
      LillyTsbSdkDeviceScanner lillyTsbSdkDeviceScanner, ResourceProvider resourceProvider,
      DispatcherProvider dispatcherProvider) {
    return new LillyTsbFlowDeviceScanner(lillyTsbSdkDeviceScanner, resourceProvider, dispatcherProvider);
  }
}
