package com.meldalio.logbook.product.di.integration;

import Ic.a_2;

import com.meldalio.bluecandy.api.scanning.ClassicScanner;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.logbook.feature.pump.accuchekinsight.ManagedAccuChekInsightIntegration;

import fd.J_2;

import xc.d_2;

/**
 * Creates the Accu-Chek Insight integration from the pump control usage and the classic scanner,
 * using the module companion.
 */
public final class PumpAccuChekInsightIntegrationModule_Companion_ProvidesAccuChekInsightIntegrationFactory implements d_2 {
  private final a_2 pumpControlUsageProvider;

  private final a_2 classicScannerProvider;

  public PumpAccuChekInsightIntegrationModule_Companion_ProvidesAccuChekInsightIntegrationFactory(
      a_2 pumpControlUsageProvider,
      a_2 classicScannerProvider) {
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.classicScannerProvider = classicScannerProvider;
  }

  /**
   * Both providers are queried on every call, in this order. A value of the wrong class makes the
   * cast throw ClassCastException before the module is reached.
   */
  @Override
  public ManagedAccuChekInsightIntegration get() {
    return providesAccuChekInsightIntegration((PumpControlUsage) pumpControlUsageProvider.get(), (ClassicScanner) classicScannerProvider.get());
  }

  public static PumpAccuChekInsightIntegrationModule_Companion_ProvidesAccuChekInsightIntegrationFactory create(
      a_2 pumpControlUsageProvider,
      a_2 classicScannerProvider) {
    return new PumpAccuChekInsightIntegrationModule_Companion_ProvidesAccuChekInsightIntegrationFactory(pumpControlUsageProvider, classicScannerProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the held providers.
   */
  public static ManagedAccuChekInsightIntegration providesAccuChekInsightIntegration(
      PumpControlUsage pumpControlUsage, ClassicScanner classicScanner) {
    ManagedAccuChekInsightIntegration integration = PumpAccuChekInsightIntegrationModule.Companion.providesAccuChekInsightIntegration(pumpControlUsage, classicScanner);
    J_2.t(integration);
    return integration;
  }
}
