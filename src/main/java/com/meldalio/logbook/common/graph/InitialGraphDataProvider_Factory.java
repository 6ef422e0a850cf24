/*
 * Builds InitialGraphDataProvider objects for Dagger from a CGM curve style use case and a therapy
 * configuration source, looking both up again on every get() and constructing a new object each
 * time.
 */
package com.meldalio.logbook.common.graph;

import com.meldalio.logbook.common.graph.curve.GetCgmCurveStyleUseCase;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialGraphDataProvider_Factory implements Factory<InitialGraphDataProvider> {
  private final Provider<GetCgmCurveStyleUseCase> getCgmCurveStyleProvider;

  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  public InitialGraphDataProvider_Factory(
      Provider<GetCgmCurveStyleUseCase> getCgmCurveStyleProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    this.getCgmCurveStyleProvider = getCgmCurveStyleProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public InitialGraphDataProvider get() {
    // The curve style use case is resolved before the therapy configuration, the same order
    // newInstance and the InitialGraphDataProvider constructor take them.
    return newInstance(getCgmCurveStyleProvider.get(), therapyConfigurationProvider.get());
  }

  public static InitialGraphDataProvider_Factory create(
      Provider<GetCgmCurveStyleUseCase> getCgmCurveStyleProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    return new InitialGraphDataProvider_Factory(getCgmCurveStyleProvider, therapyConfigurationProvider);
  }

  /**
   * Parameter names differ from the field names, but values are passed by position, so only their
   * order matters.
   */
  public static InitialGraphDataProvider newInstance(GetCgmCurveStyleUseCase getCgmCurveStyle,
      TherapyConfigurationProvider therapyConfiguration) {
    return new InitialGraphDataProvider(getCgmCurveStyle, therapyConfiguration);
  }
}
