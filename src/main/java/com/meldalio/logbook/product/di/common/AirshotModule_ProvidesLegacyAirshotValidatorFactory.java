/*
 * Supplies the LegacyAirshotValidator by calling AirshotModule.providesLegacyAirshotValidator,
 * which takes no inputs. Each factory holds one module, and every get() asks that module again and
 * null-checks the result.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.pen.core.airshot.LegacyAirshotValidator;

import dagger.internal.Factory;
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
public final class AirshotModule_ProvidesLegacyAirshotValidatorFactory implements Factory {
  private final AirshotModule module;

  private AirshotModule_ProvidesLegacyAirshotValidatorFactory(AirshotModule module) {
    this.module = module;
  }

  @Override
  public LegacyAirshotValidator get() {
    return providesLegacyAirshotValidator(module);
  }

  // Returns a new factory on each call, since the module is state that a shared instance could not
  // carry.
  public static AirshotModule_ProvidesLegacyAirshotValidatorFactory create(AirshotModule module) {
    return new AirshotModule_ProvidesLegacyAirshotValidatorFactory(module);
  }

  // Throws NullPointerException through checkNotNullFromProvides when the module returns null, so
  // callers never receive a null validator.
  public static LegacyAirshotValidator providesLegacyAirshotValidator(AirshotModule instance) {
    LegacyAirshotValidator validator = instance.providesLegacyAirshotValidator();
    Preconditions.checkNotNullFromProvides(validator);
    return validator;
  }
}
