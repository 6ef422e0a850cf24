/*
 * Builds InsightFlowDeviceScanner objects for Dagger. create keeps two untyped providers. Each get
 * call reads one value from each provider, casts them to the integration and dispatcher types, and
 * hands them to newInstance, which calls the scanner constructor.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.scan;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.pumpcontrol.common.pumpspecific.insight.AccuChekInsightIntegration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsightFlowDeviceScanner_Factory implements Factory {
  /**
   * Untyped provider: get casts its value to AccuChekInsightIntegration, so a value of any other
   * type fails there with ClassCastException.
   */
  private final Provider insightIntegrationProvider;

  private final Provider dispatcherProvider;

  private InsightFlowDeviceScanner_Factory(
      Provider insightIntegrationProvider,
      Provider dispatcherProvider) {
    this.insightIntegrationProvider = insightIntegrationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InsightFlowDeviceScanner get() {
    // Builds a new scanner on every call, reading the integration provider before the dispatcher
    // provider.
    return newInstance((AccuChekInsightIntegration) insightIntegrationProvider.get(),
        (DispatcherProvider) dispatcherProvider.get());
  }

  public static InsightFlowDeviceScanner_Factory create(
      Provider insightIntegrationProvider,
      Provider dispatcherProvider) {
    return new InsightFlowDeviceScanner_Factory(insightIntegrationProvider, dispatcherProvider);
  }

  public static InsightFlowDeviceScanner newInstance(AccuChekInsightIntegration insightIntegration,
      DispatcherProvider dispatcherProvider) {
    return new InsightFlowDeviceScanner(insightIntegration, dispatcherProvider);
  }
}
