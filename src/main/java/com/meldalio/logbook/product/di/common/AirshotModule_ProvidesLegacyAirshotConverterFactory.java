package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.logentry.core.LogEntryAirshotConverter;
import com.meldalio.logbook.common.pen.core.airshot.LegacyAirshotConverter;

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
public final class AirshotModule_ProvidesLegacyAirshotConverterFactory implements d_2 {
  private final AirshotModule module;

  private final g_2 logEntryAirshotConverterProvider;

  private AirshotModule_ProvidesLegacyAirshotConverterFactory(AirshotModule module,
      g_2 logEntryAirshotConverterProvider) {
    this.module = module;
    this.logEntryAirshotConverterProvider = logEntryAirshotConverterProvider;
  }

  @Override
  public LegacyAirshotConverter get() {
    return providesLegacyAirshotConverter(module, (LogEntryAirshotConverter) logEntryAirshotConverterProvider.get());
  }

  public static AirshotModule_ProvidesLegacyAirshotConverterFactory create(AirshotModule module,
      g_2 logEntryAirshotConverterProvider) {
    return new AirshotModule_ProvidesLegacyAirshotConverterFactory(module, logEntryAirshotConverterProvider);
  }

  // Static entry point that takes a resolved converter. The module's result goes through b_2.j
  // before it is returned.
  public static LegacyAirshotConverter providesLegacyAirshotConverter(AirshotModule instance,
      LogEntryAirshotConverter logEntryAirshotConverter) {
    LegacyAirshotConverter converter = instance.providesLegacyAirshotConverter(logEntryAirshotConverter);
    b_2.j(converter);
    return converter;
  }
}
