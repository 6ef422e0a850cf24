/*
 * Dagger factory that supplies the CGM confidence integration. It resolves a confidence
 * integration factory and a Bluetooth LE scanner and passes both to the module's companion object.
 * create only stores the providers; get resolves them, factory first, and the static method
 * rejects a null result.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.cgm.common.cgmspecific.confidence.ConfidenceIntegration;
import com.meldalio.cgm.common.cgmspecific.confidence.ConfidenceIntegrationFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class CgmConfidenceIntegrationModule_Companion_ProvidesConfidenceIntegrationFactory implements Factory<ConfidenceIntegration> {
  private final Provider<ConfidenceIntegrationFactory> factoryProvider;

  private final Provider<LeScanner> leScannerProvider;

  /**
   * Private, leaving create as the entry point.
   */
  private CgmConfidenceIntegrationModule_Companion_ProvidesConfidenceIntegrationFactory(
      Provider<ConfidenceIntegrationFactory> factoryProvider,
      Provider<LeScanner> leScannerProvider) {
    this.factoryProvider = factoryProvider;
    this.leScannerProvider = leScannerProvider;
  }

  @Override
  public ConfidenceIntegration get() {
    // Both values are resolved afresh on each call, so the scanner and factory instances depend on
    // how their providers are scoped.
    return providesConfidenceIntegration(factoryProvider.get(), leScannerProvider.get());
  }

  public static CgmConfidenceIntegrationModule_Companion_ProvidesConfidenceIntegrationFactory create(
      Provider<ConfidenceIntegrationFactory> factoryProvider,
      Provider<LeScanner> leScannerProvider) {
    return new CgmConfidenceIntegrationModule_Companion_ProvidesConfidenceIntegrationFactory(factoryProvider, leScannerProvider);
  }

  public static ConfidenceIntegration providesConfidenceIntegration(
      ConfidenceIntegrationFactory factory, LeScanner leScanner) {
    ConfidenceIntegration integration = CgmConfidenceIntegrationModule.Companion.providesConfidenceIntegration(factory, leScanner);
    // NullPointerException if the companion method returns null.
    Preconditions.checkNotNullFromProvides(integration);
    return integration;
  }
}
