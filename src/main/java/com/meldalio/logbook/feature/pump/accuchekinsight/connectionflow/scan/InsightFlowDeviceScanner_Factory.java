package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.scan;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.pumpcontrol.common.pumpspecific.insight.AccuChekInsightIntegration;

import nt.d_2;
import nt.g_2;

/**
 * Builds InsightFlowDeviceScanner from two held dependencies. The constructor is private, so
 * instances come only from create.
 */
public final class InsightFlowDeviceScanner_Factory implements d_2 {
  private final g_2 insightIntegrationProvider;

  private final g_2 dispatcherProvider;

  private InsightFlowDeviceScanner_Factory(
      g_2 insightIntegrationProvider,
      g_2 dispatcherProvider) {
    this.insightIntegrationProvider = insightIntegrationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InsightFlowDeviceScanner get() {
    // Each call resolves both dependencies again and constructs a new scanner. A dependency of the
    // wrong type fails here with ClassCastException.
    return newInstance((AccuChekInsightIntegration) insightIntegrationProvider.get(),
        (DispatcherProvider) dispatcherProvider.get());
  }

  public static InsightFlowDeviceScanner_Factory create(
      g_2 insightIntegrationProvider,
      g_2 dispatcherProvider) {
    return new InsightFlowDeviceScanner_Factory(insightIntegrationProvider, dispatcherProvider);
  }

  public static InsightFlowDeviceScanner newInstance(AccuChekInsightIntegration insightIntegration,
      DispatcherProvider dispatcherProvider) {
    return new InsightFlowDeviceScanner(insightIntegration, dispatcherProvider);
  }
}
