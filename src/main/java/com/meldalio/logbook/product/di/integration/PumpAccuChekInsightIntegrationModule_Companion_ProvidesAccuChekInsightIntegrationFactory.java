/*
 * Turns the companion provision of a managed pump integration into a Dagger Factory. On each get()
 * it resolves a PumpControlUsage and a ClassicScanner and passes both to the companion method. The
 * result is null-checked before it is returned.
 */
package com.meldalio.logbook.product.di.integration;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.bluecandy.api.scanning.ClassicScanner;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.logbook.feature.pump.accuchekinsight.ManagedAccuChekInsightIntegration;

public final class PumpAccuChekInsightIntegrationModule_Companion_ProvidesAccuChekInsightIntegrationFactory implements Factory {
  private final Provider pumpControlUsageProvider;

  private final Provider classicScannerProvider;

  public PumpAccuChekInsightIntegrationModule_Companion_ProvidesAccuChekInsightIntegrationFactory(
      Provider pumpControlUsageProvider,
      Provider classicScannerProvider) {
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.classicScannerProvider = classicScannerProvider;
  }

  @Override
  public ManagedAccuChekInsightIntegration get() {
    // Arguments are evaluated in order, usage before scanner, and each raw provider value is cast,
    // so a mismatched binding surfaces here as ClassCastException.
    return providesAccuChekInsightIntegration((PumpControlUsage) pumpControlUsageProvider.get(), (ClassicScanner) classicScannerProvider.get());
  }

  public static PumpAccuChekInsightIntegrationModule_Companion_ProvidesAccuChekInsightIntegrationFactory create(
      Provider pumpControlUsageProvider,
      Provider classicScannerProvider) {
    return new PumpAccuChekInsightIntegrationModule_Companion_ProvidesAccuChekInsightIntegrationFactory(pumpControlUsageProvider, classicScannerProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; it bypasses the providers but
   * keeps the same null check.
   */
  public static ManagedAccuChekInsightIntegration providesAccuChekInsightIntegration(
      PumpControlUsage pumpControlUsage, ClassicScanner classicScanner) {
    ManagedAccuChekInsightIntegration integration = PumpAccuChekInsightIntegrationModule.Companion.providesAccuChekInsightIntegration(pumpControlUsage, classicScanner);
    // A null integration from the companion throws here rather than being passed on.
    Preconditions.checkNotNullFromProvides(integration);
    return integration;
  }
}
