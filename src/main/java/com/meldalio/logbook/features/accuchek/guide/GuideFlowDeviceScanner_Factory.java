/*
 * Creates GuideFlowDeviceScanner objects from an LeScanner and a ResourceProvider, which are
 * resolved from their providers each time get is called. create wires the factory and newInstance
 * performs the construction.
 */
package com.meldalio.logbook.features.accuchek.guide;

import com.meldalio.bluecandy.core.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideFlowDeviceScanner_Factory implements Factory<GuideFlowDeviceScanner> {
  private final Provider<LeScanner> leScannerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public GuideFlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GuideFlowDeviceScanner get() {
    // Both providers are resolved per call, so the scanner gets whatever LeScanner instance the
    // binding yields at that moment.
    return newInstance(leScannerProvider.get(), resourceProvider.get());
  }

  public static GuideFlowDeviceScanner_Factory create(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GuideFlowDeviceScanner_Factory(leScannerProvider, resourceProvider);
  }

  public static GuideFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider) {
    return new GuideFlowDeviceScanner(leScanner, resourceProvider);
  }
}
