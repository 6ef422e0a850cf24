/*
 * Wraps AirshotModule.providesLegacyAirshotConverter, which turns a LogEntryAirshotConverter into
 * the LegacyAirshotConverter the graph injects. The module is bound at create() time, and the
 * log-entry converter comes from a raw Provider resolved on every get(). Nothing is stored between
 * calls.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.logentry.core.LogEntryAirshotConverter;
import com.meldalio.logbook.common.pen.core.airshot.LegacyAirshotConverter;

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
public final class AirshotModule_ProvidesLegacyAirshotConverterFactory implements Factory {
  private final AirshotModule module;

  // Source of the LogEntryAirshotConverter. Because the Provider is raw, a binding of another type
  // only fails at the cast in get(), with ClassCastException.
  private final Provider logEntryAirshotConverterProvider;

  private AirshotModule_ProvidesLegacyAirshotConverterFactory(AirshotModule module,
      Provider logEntryAirshotConverterProvider) {
    this.module = module;
    this.logEntryAirshotConverterProvider = logEntryAirshotConverterProvider;
  }

  @Override
  public LegacyAirshotConverter get() {
    // Resolving inside get() rather than in the constructor lets the factory exist before the
    // log-entry converter binding is first used.
    return providesLegacyAirshotConverter(module, (LogEntryAirshotConverter) logEntryAirshotConverterProvider.get());
  }

  public static AirshotModule_ProvidesLegacyAirshotConverterFactory create(AirshotModule module,
      Provider logEntryAirshotConverterProvider) {
    return new AirshotModule_ProvidesLegacyAirshotConverterFactory(module, logEntryAirshotConverterProvider);
  }

  // Static entry point that takes a resolved converter. The module's result goes through Preconditions.checkNotNullFromProvides
  // before it is returned.
  public static LegacyAirshotConverter providesLegacyAirshotConverter(AirshotModule instance,
      LogEntryAirshotConverter logEntryAirshotConverter) {
    LegacyAirshotConverter converter = instance.providesLegacyAirshotConverter(logEntryAirshotConverter);
    Preconditions.checkNotNullFromProvides(converter);
    return converter;
  }
}
