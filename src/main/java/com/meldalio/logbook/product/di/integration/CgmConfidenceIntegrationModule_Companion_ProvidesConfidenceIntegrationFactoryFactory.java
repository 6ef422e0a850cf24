/*
 * Dagger factory with no inputs that supplies the confidence integration factory by calling the
 * module's companion object and rejecting a null result.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.cgm.common.cgmspecific.confidence.ConfidenceIntegrationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CgmConfidenceIntegrationModule_Companion_ProvidesConfidenceIntegrationFactoryFactory implements Factory<ConfidenceIntegrationFactory> {
  @Override
  public ConfidenceIntegrationFactory get() {
    // Calls the companion method every time; this factory itself caches nothing.
    return providesConfidenceIntegrationFactory();
  }

  public static CgmConfidenceIntegrationModule_Companion_ProvidesConfidenceIntegrationFactoryFactory create(
      ) {
    // Returns one shared instance; the nested holder's static field is created when the holder
    // class is first initialized, which happens on the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static ConfidenceIntegrationFactory providesConfidenceIntegrationFactory(
      ) {
    ConfidenceIntegrationFactory factory = CgmConfidenceIntegrationModule.Companion.providesConfidenceIntegrationFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  public static final class InstanceHolder {
    static final CgmConfidenceIntegrationModule_Companion_ProvidesConfidenceIntegrationFactoryFactory INSTANCE = new CgmConfidenceIntegrationModule_Companion_ProvidesConfidenceIntegrationFactoryFactory();

    private InstanceHolder() {}
  }
}
