/*
 * Dagger factory for LillyTsbSdkDeviceScanner: each get() fetches a TempoSmartButtonFactory from
 * its provider and passes it to a new scanner, while the static create and newInstance let a
 * component build the factory or the scanner directly.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LillyTsbSdkDeviceScanner_Factory implements Factory<LillyTsbSdkDeviceScanner> {
  private final Provider<TempoSmartButtonFactory> tempoSmartButtonFactoryProvider;

  public LillyTsbSdkDeviceScanner_Factory(
      Provider<TempoSmartButtonFactory> tempoSmartButtonFactoryProvider) {
    this.tempoSmartButtonFactoryProvider = tempoSmartButtonFactoryProvider;
  }

  @Override
  public LillyTsbSdkDeviceScanner get() {
    return newInstance(tempoSmartButtonFactoryProvider.get());
  }

  public static LillyTsbSdkDeviceScanner_Factory create(
      Provider<TempoSmartButtonFactory> tempoSmartButtonFactoryProvider) {
    return new LillyTsbSdkDeviceScanner_Factory(tempoSmartButtonFactoryProvider);
  }

  public static LillyTsbSdkDeviceScanner newInstance(TempoSmartButtonFactory tempoSmartButtonFactory) {
    return new LillyTsbSdkDeviceScanner(tempoSmartButtonFactory);
  }
}
