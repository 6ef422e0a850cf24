/*
 * Supplies the DataPointClusterAirshotValidator by calling
 * AirshotModule.providesDataPointClusterAirshotValidator with no further inputs. It needs the
 * module instance, so create() returns a new factory for each module rather than a shared
 * singleton.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.pen.core.airshot.DataPointClusterAirshotValidator;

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
public final class AirshotModule_ProvidesDataPointClusterAirshotValidatorFactory implements Factory {
  // The only state the factory keeps, fixed at construction.
  private final AirshotModule module;

  private AirshotModule_ProvidesDataPointClusterAirshotValidatorFactory(AirshotModule module) {
    this.module = module;
  }

  @Override
  public DataPointClusterAirshotValidator get() {
    return providesDataPointClusterAirshotValidator(module);
  }

  public static AirshotModule_ProvidesDataPointClusterAirshotValidatorFactory create(
      AirshotModule module) {
    return new AirshotModule_ProvidesDataPointClusterAirshotValidatorFactory(module);
  }

  // Asks the module on every call. If the module returns null, checkNotNullFromProvides throws
  // NullPointerException.
  public static DataPointClusterAirshotValidator providesDataPointClusterAirshotValidator(
      AirshotModule instance) {
    DataPointClusterAirshotValidator validator = instance.providesDataPointClusterAirshotValidator();
    Preconditions.checkNotNullFromProvides(validator);
    return validator;
  }
}
