/*
 * Supplies PatternConnector objects by calling a provider method on
 * CgmConfidenceIntegrationModule.Companion on each get(); with no dependencies, create() always
 * returns one shared factory instance.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.cgm.common.connector.pattern.api.PatternConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CgmConfidenceIntegrationModule_Companion_ProvidePatternConnectorFactory implements Factory<PatternConnector> {
  @Override
  public PatternConnector get() {
    return providePatternConnector();
  }

  public static CgmConfidenceIntegrationModule_Companion_ProvidePatternConnectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PatternConnector providePatternConnector() {
    // Throws NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(CgmConfidenceIntegrationModule.Companion.providePatternConnector());
  }

  /**
   * The JVM initializes this holder once, on first access from create().
   */
  private static final class InstanceHolder {
    private static final CgmConfidenceIntegrationModule_Companion_ProvidePatternConnectorFactory INSTANCE = new CgmConfidenceIntegrationModule_Companion_ProvidePatternConnectorFactory();
  }
}
