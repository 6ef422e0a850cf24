package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.pen.core.airshot.AirshotValidator;
import com.meldalio.logbook.common.pen.core.airshot.DataPointClusterAirshotValidator;
import com.meldalio.logbook.common.pen.core.airshot.LegacyAirshotValidator;

import og.b_2;

import zt.d_2;
import zt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AirshotModule_ProvidesAirshotValidatorFactory implements d_2 {
  private final AirshotModule module;

  private final g_2 legacyAirshotValidatorProvider;

  private final g_2 dataPointClusterAirshotValidatorProvider;

  private AirshotModule_ProvidesAirshotValidatorFactory(AirshotModule module,
      g_2 legacyAirshotValidatorProvider,
      g_2 dataPointClusterAirshotValidatorProvider) {
    this.module = module;
    this.legacyAirshotValidatorProvider = legacyAirshotValidatorProvider;
    this.dataPointClusterAirshotValidatorProvider = dataPointClusterAirshotValidatorProvider;
  }

  @Override
  public AirshotValidator get() {
    // Both validators are resolved on every call, legacy first. Each binding must be satisfiable
    // for get() to succeed.
    return providesAirshotValidator(module, (LegacyAirshotValidator) legacyAirshotValidatorProvider.get(), (DataPointClusterAirshotValidator) dataPointClusterAirshotValidatorProvider.get());
  }

  public static AirshotModule_ProvidesAirshotValidatorFactory create(AirshotModule module,
      g_2 legacyAirshotValidatorProvider,
      g_2 dataPointClusterAirshotValidatorProvider) {
    return new AirshotModule_ProvidesAirshotValidatorFactory(module, legacyAirshotValidatorProvider, dataPointClusterAirshotValidatorProvider);
  }

  // Unlike the companion-backed factories, this calls an instance method, so the module object
  // itself must be supplied.
  public static AirshotValidator providesAirshotValidator(AirshotModule instance,
      LegacyAirshotValidator legacyAirshotValidator,
      DataPointClusterAirshotValidator dataPointClusterAirshotValidator) {
    AirshotValidator validator = instance.providesAirshotValidator(legacyAirshotValidator, dataPointClusterAirshotValidator);
    b_2.j(validator);
    return validator;
  }
}
