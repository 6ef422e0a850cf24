package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.pen.core.airshot.DataPointClusterAirshotValidator;

import og.b_2;

import zt.d_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AirshotModule_ProvidesDataPointClusterAirshotValidatorFactory implements d_2 {
  private final AirshotModule module;

  private AirshotModule_ProvidesDataPointClusterAirshotValidatorFactory(AirshotModule module) {
    this.module = module;
  }

  @Override
  public DataPointClusterAirshotValidator get() {
    // Each get() calls into the module again; this class keeps no validator.
    return providesDataPointClusterAirshotValidator(module);
  }

  public static AirshotModule_ProvidesDataPointClusterAirshotValidatorFactory create(
      AirshotModule module) {
    return new AirshotModule_ProvidesDataPointClusterAirshotValidatorFactory(module);
  }

  public static DataPointClusterAirshotValidator providesDataPointClusterAirshotValidator(
      AirshotModule instance) {
    DataPointClusterAirshotValidator validator = instance.providesDataPointClusterAirshotValidator();
    b_2.j(validator);
    return validator;
  }
}
