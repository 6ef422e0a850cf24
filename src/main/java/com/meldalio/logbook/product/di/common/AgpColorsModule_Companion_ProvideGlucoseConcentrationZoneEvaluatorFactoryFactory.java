/*
 * Supplies a GlucoseConcentrationZoneEvaluatorFactory by delegating to a provider method on
 * AgpColorsModule.Companion. get() resolves the IsAgpEnabledUseCase and both evaluator
 * implementations, default and AGP, then passes all three to that method. The method's result is
 * checked for null before it is handed back, and nothing is cached, so each get() asks all three
 * providers again.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.AgpGlucoseConcentrationZoneEvaluator;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.DefaultGlucoseConcentrationZoneEvaluator;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneEvaluatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgpColorsModule_Companion_ProvideGlucoseConcentrationZoneEvaluatorFactoryFactory implements Factory<GlucoseConcentrationZoneEvaluatorFactory> {
  private final Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider;

  /**
   * Both evaluator providers are asked on every get(), whatever the AGP setting turns out to be.
   */
  private final Provider<DefaultGlucoseConcentrationZoneEvaluator> defaultGlucoseConcentrationZoneEvaluatorProvider;

  private final Provider<AgpGlucoseConcentrationZoneEvaluator> agpGlucoseConcentrationZoneEvaluatorProvider;

  public AgpColorsModule_Companion_ProvideGlucoseConcentrationZoneEvaluatorFactoryFactory(
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider,
      Provider<DefaultGlucoseConcentrationZoneEvaluator> defaultGlucoseConcentrationZoneEvaluatorProvider,
      Provider<AgpGlucoseConcentrationZoneEvaluator> agpGlucoseConcentrationZoneEvaluatorProvider) {
    this.isAgpEnabledUseCaseProvider = isAgpEnabledUseCaseProvider;
    this.defaultGlucoseConcentrationZoneEvaluatorProvider = defaultGlucoseConcentrationZoneEvaluatorProvider;
    this.agpGlucoseConcentrationZoneEvaluatorProvider = agpGlucoseConcentrationZoneEvaluatorProvider;
  }

  @Override
  public GlucoseConcentrationZoneEvaluatorFactory get() {
    // Resolution order is use case, default evaluator, AGP evaluator; if an earlier provider
    // throws, the later ones are never asked.
    return provideGlucoseConcentrationZoneEvaluatorFactory(isAgpEnabledUseCaseProvider.get(), defaultGlucoseConcentrationZoneEvaluatorProvider.get(), agpGlucoseConcentrationZoneEvaluatorProvider.get());
  }

  /**
   * Returns a new factory per call holding the given providers; none of them is invoked until
   * get().
   */
  public static AgpColorsModule_Companion_ProvideGlucoseConcentrationZoneEvaluatorFactoryFactory create(
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider,
      Provider<DefaultGlucoseConcentrationZoneEvaluator> defaultGlucoseConcentrationZoneEvaluatorProvider,
      Provider<AgpGlucoseConcentrationZoneEvaluator> agpGlucoseConcentrationZoneEvaluatorProvider) {
    return new AgpColorsModule_Companion_ProvideGlucoseConcentrationZoneEvaluatorFactoryFactory(isAgpEnabledUseCaseProvider, defaultGlucoseConcentrationZoneEvaluatorProvider, agpGlucoseConcentrationZoneEvaluatorProvider);
  }

  public static GlucoseConcentrationZoneEvaluatorFactory provideGlucoseConcentrationZoneEvaluatorFactory(
      IsAgpEnabledUseCase isAgpEnabledUseCase,
      DefaultGlucoseConcentrationZoneEvaluator defaultGlucoseConcentrationZoneEvaluator,
      AgpGlucoseConcentrationZoneEvaluator agpGlucoseConcentrationZoneEvaluator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(AgpColorsModule.Companion.provideGlucoseConcentrationZoneEvaluatorFactory(isAgpEnabledUseCase, defaultGlucoseConcentrationZoneEvaluator, agpGlucoseConcentrationZoneEvaluator));
  }
}
