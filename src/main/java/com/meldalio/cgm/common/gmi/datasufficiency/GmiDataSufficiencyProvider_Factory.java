/*
 * Builds a GmiDataSufficiencyProvider around a DataSufficiencyProvider. create() keeps the
 * dependency's Provider, and each get() fetches from it again before calling the constructor
 * through newInstance.
 */
package com.meldalio.cgm.common.gmi.datasufficiency;

import com.meldalio.cgm.common.datasufficiency.DataSufficiencyProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GmiDataSufficiencyProvider_Factory implements Factory {
  private final Provider dataSufficiencyProvider;

  private GmiDataSufficiencyProvider_Factory(
      Provider dataSufficiencyProvider) {
    this.dataSufficiencyProvider = dataSufficiencyProvider;
  }

  @Override
  public GmiDataSufficiencyProvider get() {
    // The raw Provider yields Object, so a binding of any type other than DataSufficiencyProvider
    // throws ClassCastException here.
    return newInstance((DataSufficiencyProvider) dataSufficiencyProvider.get());
  }

  public static GmiDataSufficiencyProvider_Factory create(
      Provider dataSufficiencyProvider) {
    return new GmiDataSufficiencyProvider_Factory(dataSufficiencyProvider);
  }

  public static GmiDataSufficiencyProvider newInstance(
      DataSufficiencyProvider dataSufficiencyProvider) {
    return new GmiDataSufficiencyProvider(dataSufficiencyProvider);
  }
}
