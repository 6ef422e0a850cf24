/*
 * Builds BolusCalculatorActivationService objects for Dagger around a
 * BolusCalculatorActivationHttpService. get first resolves the HTTP service from its Provider,
 * then newInstance passes it to the service constructor.
 */
package com.meldalio.logbook.feature.boluscalculator.activation;

import com.meldalio.logbook.feature.boluscalculator.activation.net.BolusCalculatorActivationHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BolusCalculatorActivationService_Factory implements Factory<BolusCalculatorActivationService> {
  private final Provider<BolusCalculatorActivationHttpService> bolusCalculatorActivationHttpServiceProvider;

  public BolusCalculatorActivationService_Factory(
      Provider<BolusCalculatorActivationHttpService> bolusCalculatorActivationHttpServiceProvider) {
    this.bolusCalculatorActivationHttpServiceProvider = bolusCalculatorActivationHttpServiceProvider;
  }

  /**
   * A new service object is built on every call; only the HTTP service it wraps may be shared,
   * depending on how that Provider is bound.
   */
  @Override
  public BolusCalculatorActivationService get() {
    return newInstance(bolusCalculatorActivationHttpServiceProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so no HTTP service is created at this point.
   */
  public static BolusCalculatorActivationService_Factory create(
      Provider<BolusCalculatorActivationHttpService> bolusCalculatorActivationHttpServiceProvider) {
    return new BolusCalculatorActivationService_Factory(bolusCalculatorActivationHttpServiceProvider);
  }

  /**
   * Builds the service from an HTTP service the caller already holds, skipping the Provider.
   */
  public static BolusCalculatorActivationService newInstance(
      BolusCalculatorActivationHttpService bolusCalculatorActivationHttpService) {
    return new BolusCalculatorActivationService(bolusCalculatorActivationHttpService);
  }
}
