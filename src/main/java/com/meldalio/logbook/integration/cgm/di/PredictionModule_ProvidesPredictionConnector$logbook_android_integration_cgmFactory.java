/*
 * Exposes a DefaultPredictionConnector under the PredictionConnector type by passing it to the
 * PredictionModule method of the same long name. The CgmGroundControl factory in this package
 * takes a PredictionConnector, so this binding is how a component can meet that input. Each get()
 * call fetches the default connector from its provider and runs the module method again.
 */
package com.meldalio.logbook.integration.cgm.di;

import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector;
import com.meldalio.logbook.common.cgm.connector.prediction.DefaultPredictionConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PredictionModule_ProvidesPredictionConnector$logbook_android_integration_cgmFactory implements Factory<PredictionConnector> {
  private final PredictionModule module;

  /**
   * Supplies the concrete connector that the module method receives; how it is built is decided by
   * that provider's own binding, not here.
   */
  private final Provider<DefaultPredictionConnector> defaultPredictionConnectorProvider;

  public PredictionModule_ProvidesPredictionConnector$logbook_android_integration_cgmFactory(
      PredictionModule module,
      Provider<DefaultPredictionConnector> defaultPredictionConnectorProvider) {
    this.module = module;
    this.defaultPredictionConnectorProvider = defaultPredictionConnectorProvider;
  }

  @Override
  public PredictionConnector get() {
    // The default connector is resolved anew on every call before the module method runs, so any
    // failure in building it stops here.
    return providesPredictionConnector$logbook_android_integration_cgm(module, defaultPredictionConnectorProvider.get());
  }

  public static PredictionModule_ProvidesPredictionConnector$logbook_android_integration_cgmFactory create(
      PredictionModule module,
      Provider<DefaultPredictionConnector> defaultPredictionConnectorProvider) {
    return new PredictionModule_ProvidesPredictionConnector$logbook_android_integration_cgmFactory(module, defaultPredictionConnectorProvider);
  }

  public static PredictionConnector providesPredictionConnector$logbook_android_integration_cgm(
      PredictionModule instance, DefaultPredictionConnector defaultPredictionConnector) {
    // The module's return value is checked for null; the DefaultPredictionConnector argument
    // itself is passed on without a check.
    return Preconditions.checkNotNullFromProvides(instance.providesPredictionConnector$logbook_android_integration_cgm(defaultPredictionConnector));
  }
}
