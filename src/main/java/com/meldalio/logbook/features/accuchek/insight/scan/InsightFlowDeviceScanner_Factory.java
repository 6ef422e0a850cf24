/*
 * Builds InsightFlowDeviceScanner objects for dependency injection and holds one provider per
 * constructor argument. create wraps the two providers in a factory. get resolves both providers
 * and hands the results to newInstance, which calls the scanner's constructor directly and can
 * also be used without any providers.
 */
package com.meldalio.logbook.features.accuchek.insight.scan;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.pumpcontrol.common.pumpspecific.insight.AccuChekInsightIntegration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightFlowDeviceScanner_Factory implements Factory<InsightFlowDeviceScanner> {
  private final Provider<AccuChekInsightIntegration> insightIntegrationProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public InsightFlowDeviceScanner_Factory(
      Provider<AccuChekInsightIntegration> insightIntegrationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.insightIntegrationProvider = insightIntegrationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InsightFlowDeviceScanner get() {
    // Java evaluates the two get() calls left to right, so the integration is resolved before the
    // dispatcher, and every call asks both providers again.
    return newInstance(insightIntegrationProvider.get(), dispatcherProvider.get());
  }

  public static InsightFlowDeviceScanner_Factory create(
      Provider<AccuChekInsightIntegration> insightIntegrationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new InsightFlowDeviceScanner_Factory(insightIntegrationProvider, dispatcherProvider);
  }

  public static InsightFlowDeviceScanner newInstance(
      AccuChekInsightIntegration insightIntegration, DispatcherProvider dispatcherProvider) {
    return new InsightFlowDeviceScanner(insightIntegration, dispatcherProvider);
  }
}
