/*
 * Builds LillyTsbPreDiscoveryCoordinator from a BolusCalculatorUsage and a ConsentsCoordinator.
 * get() resolves both Providers and newInstance calls the constructor. create builds the factory
 * around the two Providers.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow;

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LillyTsbPreDiscoveryCoordinator_Factory implements Factory<LillyTsbPreDiscoveryCoordinator> {
  private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  /**
   * Both dependencies are types from other common modules. Each get() asks both Providers, so the
   * coordinator receives whichever instances their bindings give at that moment.
   */
  private final Provider<ConsentsCoordinator> consentsCoordinatorProvider;

  public LillyTsbPreDiscoveryCoordinator_Factory(
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<ConsentsCoordinator> consentsCoordinatorProvider) {
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.consentsCoordinatorProvider = consentsCoordinatorProvider;
  }

  @Override
  public LillyTsbPreDiscoveryCoordinator get() {
    return newInstance(bolusCalculatorUsageProvider.get(), consentsCoordinatorProvider.get());
  }

  public static LillyTsbPreDiscoveryCoordinator_Factory create(
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<ConsentsCoordinator> consentsCoordinatorProvider) {
    return new LillyTsbPreDiscoveryCoordinator_Factory(bolusCalculatorUsageProvider, consentsCoordinatorProvider);
  }

  public static LillyTsbPreDiscoveryCoordinator newInstance(
      BolusCalculatorUsage bolusCalculatorUsage, ConsentsCoordinator consentsCoordinator) {
    // Argument order follows the constructor: the usage comes first and the consents coordinator
    // second.
    return new LillyTsbPreDiscoveryCoordinator(bolusCalculatorUsage, consentsCoordinator);
  }
}
