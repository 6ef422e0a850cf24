package com.meldalio.logbook.feature.glucometer.accuchekguide.connectionflow;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

public final class GuideFlowDeviceScanner_Factory implements d_2 {
  private final g_2 leScannerProvider;

  private final g_2 resourceProvider;

  private final g_2 dispatcherProvider;

  private GuideFlowDeviceScanner_Factory(g_2 leScannerProvider,
      g_2 resourceProvider,
      g_2 dispatcherProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GuideFlowDeviceScanner get() {
    // Each call fetches scanner, resources and dispatcher afresh and returns a new
    // GuideFlowDeviceScanner. The three holders share a type, so argument order must match the
    // constructor.
    return newInstance((LeScanner) leScannerProvider.get(), (ResourceProvider) resourceProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static GuideFlowDeviceScanner_Factory create(g_2 leScannerProvider,
      g_2 resourceProvider,
      g_2 dispatcherProvider) {
    return new GuideFlowDeviceScanner_Factory(leScannerProvider, resourceProvider, dispatcherProvider);
  }

  public static GuideFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
    return new GuideFlowDeviceScanner(leScanner, resourceProvider, dispatcherProvider);
  }
}
