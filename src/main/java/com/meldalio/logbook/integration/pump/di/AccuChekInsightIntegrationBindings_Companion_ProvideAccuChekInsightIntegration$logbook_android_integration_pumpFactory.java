/*
 * Supplies the ManagedAccuChekInsightIntegration for Dagger by passing a PumpControlUsage and a
 * ClassicScanner to the companion method of AccuChekInsightIntegrationBindings. The factory stores
 * both providers and resolves them only when get() is called. The static provide method calls the
 * companion method by its full name, including the part after the dollar sign, so renaming either
 * side breaks the link.
 */
package com.meldalio.logbook.integration.pump.di;

import com.meldalio.bluecandy.api.scanning.ClassicScanner;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.logbook.feature.pump.accuchekinsight.ManagedAccuChekInsightIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccuChekInsightIntegrationBindings_Companion_ProvideAccuChekInsightIntegration$logbook_android_integration_pumpFactory implements Factory<ManagedAccuChekInsightIntegration> {
  /**
   * Resolved before the scanner on every get(); its value becomes the first argument of the
   * companion method.
   */
  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  private final Provider<ClassicScanner> classicScannerProvider;

  public AccuChekInsightIntegrationBindings_Companion_ProvideAccuChekInsightIntegration$logbook_android_integration_pumpFactory(
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<ClassicScanner> classicScannerProvider) {
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.classicScannerProvider = classicScannerProvider;
  }

  @Override
  public ManagedAccuChekInsightIntegration get() {
    // Both providers are asked again on each call, so this factory itself caches no integration.
    return provideAccuChekInsightIntegration$logbook_android_integration_pump(pumpControlUsageProvider.get(), classicScannerProvider.get());
  }

  public static AccuChekInsightIntegrationBindings_Companion_ProvideAccuChekInsightIntegration$logbook_android_integration_pumpFactory create(
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<ClassicScanner> classicScannerProvider) {
    return new AccuChekInsightIntegrationBindings_Companion_ProvideAccuChekInsightIntegration$logbook_android_integration_pumpFactory(pumpControlUsageProvider, classicScannerProvider);
  }

  public static ManagedAccuChekInsightIntegration provideAccuChekInsightIntegration$logbook_android_integration_pump(
      PumpControlUsage pumpControlUsage, ClassicScanner classicScanner) {
    // A null integration from the companion method raises a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(AccuChekInsightIntegrationBindings.Companion.provideAccuChekInsightIntegration$logbook_android_integration_pump(pumpControlUsage, classicScanner));
  }
}
