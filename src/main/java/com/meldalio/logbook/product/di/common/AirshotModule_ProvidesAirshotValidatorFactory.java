/*
 * Supplies the AirshotValidator for the graph. AirshotModule.providesAirshotValidator receives
 * both the legacy and the data-point-cluster validator and returns the validator the graph uses.
 * The module is captured once by create(), and the two validators are looked up through raw
 * Providers on each get(). The static method turns a null result into a NullPointerException
 * through Preconditions.checkNotNullFromProvides.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.pen.core.airshot.AirshotValidator;
import com.meldalio.logbook.common.pen.core.airshot.DataPointClusterAirshotValidator;
import com.meldalio.logbook.common.pen.core.airshot.LegacyAirshotValidator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AirshotModule_ProvidesAirshotValidatorFactory implements Factory {
  private final AirshotModule module;

  private final Provider legacyAirshotValidatorProvider;

  private final Provider dataPointClusterAirshotValidatorProvider;

  private AirshotModule_ProvidesAirshotValidatorFactory(AirshotModule module,
      Provider legacyAirshotValidatorProvider,
      Provider dataPointClusterAirshotValidatorProvider) {
    this.module = module;
    this.legacyAirshotValidatorProvider = legacyAirshotValidatorProvider;
    this.dataPointClusterAirshotValidatorProvider = dataPointClusterAirshotValidatorProvider;
  }

  @Override
  public AirshotValidator get() {
    // The legacy validator is resolved before the cluster validator, matching the parameter order
    // of providesAirshotValidator. Swapping the Providers passed to create() would make both casts
    // fail with ClassCastException.
    return providesAirshotValidator(module, (LegacyAirshotValidator) legacyAirshotValidatorProvider.get(), (DataPointClusterAirshotValidator) dataPointClusterAirshotValidatorProvider.get());
  }

  public static AirshotModule_ProvidesAirshotValidatorFactory create(AirshotModule module,
      Provider legacyAirshotValidatorProvider,
      Provider dataPointClusterAirshotValidatorProvider) {
    return new AirshotModule_ProvidesAirshotValidatorFactory(module, legacyAirshotValidatorProvider, dataPointClusterAirshotValidatorProvider);
  }

  // Callable without a factory when both validators are already built. It does no caching, so
  // repeated calls ask the module each time.
  public static AirshotValidator providesAirshotValidator(AirshotModule instance,
      LegacyAirshotValidator legacyAirshotValidator,
      DataPointClusterAirshotValidator dataPointClusterAirshotValidator) {
    AirshotValidator validator = instance.providesAirshotValidator(legacyAirshotValidator, dataPointClusterAirshotValidator);
    Preconditions.checkNotNullFromProvides(validator);
    return validator;
  }
}
