/*
 * Supplies the ConfidenceIntegrationFactory that the ConfidenceIntegration factory in this package
 * takes as input, by calling the module's no-argument providesConfidenceIntegrationFactory.
 * Nothing is cached, so each get() call runs the module method again.
 */
package com.meldalio.logbook.integration.cgm.di;

import com.meldalio.cgm.common.cgmspecific.confidence.ConfidenceIntegrationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfidenceCgmIntegrationBindings_ProvidesConfidenceIntegrationFactoryFactory implements Factory<ConfidenceIntegrationFactory> {
  private final ConfidenceCgmIntegrationBindings module;

  public ConfidenceCgmIntegrationBindings_ProvidesConfidenceIntegrationFactoryFactory(
      ConfidenceCgmIntegrationBindings module) {
    this.module = module;
  }

  @Override
  public ConfidenceIntegrationFactory get() {
    return providesConfidenceIntegrationFactory(module);
  }

  public static ConfidenceCgmIntegrationBindings_ProvidesConfidenceIntegrationFactoryFactory create(
      ConfidenceCgmIntegrationBindings module) {
    return new ConfidenceCgmIntegrationBindings_ProvidesConfidenceIntegrationFactoryFactory(module);
  }

  public static ConfidenceIntegrationFactory providesConfidenceIntegrationFactory(
      ConfidenceCgmIntegrationBindings instance) {
    // A null from the module fails here with a NullPointerException, before it could reach
    // providesConfidenceIntegration as its factory argument.
    return Preconditions.checkNotNullFromProvides(instance.providesConfidenceIntegrationFactory());
  }
}
