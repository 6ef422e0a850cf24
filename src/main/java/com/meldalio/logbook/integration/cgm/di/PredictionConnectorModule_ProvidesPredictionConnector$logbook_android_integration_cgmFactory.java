/*
 * Supplies a PredictionConnector to Dagger. It passes a DefaultPredictionConnector, fetched from
 * its provider on each get() call, to the module's provides method and rejects a null result.
 */
package com.meldalio.logbook.integration.cgm.di;

import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector;
import com.meldalio.logbook.common.cgm.connector.prediction.DefaultPredictionConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PredictionConnectorModule_ProvidesPredictionConnector$logbook_android_integration_cgmFactory implements Factory<PredictionConnector> {
  private final PredictionConnectorModule module;

  private final Provider<DefaultPredictionConnector> defaultPredictionConnectorProvider;

  public PredictionConnectorModule_ProvidesPredictionConnector$logbook_android_integration_cgmFactory(
      PredictionConnectorModule module,
      Provider<DefaultPredictionConnector> defaultPredictionConnectorProvider) {
    this.module = module;
    this.defaultPredictionConnectorProvider = defaultPredictionConnectorProvider;
  }

  @Override
  public PredictionConnector get() {
    // Each call asks the provider again, so whether the same DefaultPredictionConnector comes back
    // depends on how that provider is bound, not on this class.
    return providesPredictionConnector$logbook_android_integration_cgm(module, defaultPredictionConnectorProvider.get());
  }

  /**
   * Builds a factory that holds the given module and provider; nothing is fetched until get()
   * runs.
   */
  public static PredictionConnectorModule_ProvidesPredictionConnector$logbook_android_integration_cgmFactory create(
      PredictionConnectorModule module,
      Provider<DefaultPredictionConnector> defaultPredictionConnectorProvider) {
    return new PredictionConnectorModule_ProvidesPredictionConnector$logbook_android_integration_cgmFactory(module, defaultPredictionConnectorProvider);
  }

  public static PredictionConnector providesPredictionConnector$logbook_android_integration_cgm(
      PredictionConnectorModule instance, DefaultPredictionConnector defaultPredictionConnector) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesPredictionConnector$logbook_android_integration_cgm(defaultPredictionConnector));
  }
}
