/*
 * Produces a ConfidenceIntegration by passing a ConfidenceIntegrationFactory and a LeScanner to
 * the module's providesConfidenceIntegration. The factory input is the type made by the
 * ProvidesConfidenceIntegrationFactoryFactory in this package, and the result is one of the inputs
 * the CgmGroundControl factory consumes, so the three form a chain. Both providers are read on
 * every get() call.
 */
package com.meldalio.logbook.integration.cgm.di;

import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.cgm.common.cgmspecific.confidence.ConfidenceIntegration;
import com.meldalio.cgm.common.cgmspecific.confidence.ConfidenceIntegrationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfidenceCgmIntegrationBindings_ProvidesConfidenceIntegrationFactory implements Factory<ConfidenceIntegration> {
  private final ConfidenceCgmIntegrationBindings module;

  private final Provider<ConfidenceIntegrationFactory> factoryProvider;

  private final Provider<LeScanner> leScannerProvider;

  public ConfidenceCgmIntegrationBindings_ProvidesConfidenceIntegrationFactory(
      ConfidenceCgmIntegrationBindings module,
      Provider<ConfidenceIntegrationFactory> factoryProvider,
      Provider<LeScanner> leScannerProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.leScannerProvider = leScannerProvider;
  }

  @Override
  public ConfidenceIntegration get() {
    // Factory and scanner are fetched in that order on each call; no value is cached, so repeated
    // calls may receive new dependency objects and build a new integration each time.
    return providesConfidenceIntegration(module, factoryProvider.get(), leScannerProvider.get());
  }

  public static ConfidenceCgmIntegrationBindings_ProvidesConfidenceIntegrationFactory create(
      ConfidenceCgmIntegrationBindings module,
      Provider<ConfidenceIntegrationFactory> factoryProvider,
      Provider<LeScanner> leScannerProvider) {
    return new ConfidenceCgmIntegrationBindings_ProvidesConfidenceIntegrationFactory(module, factoryProvider, leScannerProvider);
  }

  public static ConfidenceIntegration providesConfidenceIntegration(
      ConfidenceCgmIntegrationBindings instance, ConfidenceIntegrationFactory factory,
      LeScanner leScanner) {
    // The non-null check sits after the module call, so it guards only the returned integration,
    // not the factory or scanner arguments.
    return Preconditions.checkNotNullFromProvides(instance.providesConfidenceIntegration(factory, leScanner));
  }
}
