package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.pen.core.airshot.AirshotConverter;
import com.meldalio.logbook.common.pen.core.airshot.DataPointClusterAirshotConverter;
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
public final class AirshotModule_ProvidesAirshotConverterFactory implements d_2 {
  private final AirshotModule module;

  private final g_2 enabledFeatureProvider;

  private final g_2 legacyAirshotConverterProvider;

  private final g_2 dataPointClusterAirshotConverterProvider;

  private AirshotModule_ProvidesAirshotConverterFactory(AirshotModule module,
      g_2 enabledFeatureProvider,
      g_2 legacyAirshotConverterProvider,
      g_2 dataPointClusterAirshotConverterProvider) {
    this.module = module;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.legacyAirshotConverterProvider = legacyAirshotConverterProvider;
    this.dataPointClusterAirshotConverterProvider = dataPointClusterAirshotConverterProvider;
  }

  @Override
  public AirshotConverter get() {
    return providesAirshotConverter(module, (EnabledFeatureProvider) enabledFeatureProvider.get(), (LegacyAirshotConverter) legacyAirshotConverterProvider.get(), (DataPointClusterAirshotConverter) dataPointClusterAirshotConverterProvider.get());
  }

  public static AirshotModule_ProvidesAirshotConverterFactory create(AirshotModule module,
      g_2 enabledFeatureProvider,
      g_2 legacyAirshotConverterProvider,
      g_2 dataPointClusterAirshotConverterProvider) {
    return new AirshotModule_ProvidesAirshotConverterFactory(module, enabledFeatureProvider, legacyAirshotConverterProvider, dataPointClusterAirshotConverterProvider);
  }

  // instance is the module whose method is called. Passing null throws NullPointerException before
  // anything else runs.
  public static AirshotConverter providesAirshotConverter(AirshotModule instance,
      EnabledFeatureProvider enabledFeatureProvider,
      LegacyAirshotConverter legacyAirshotConverter,
      DataPointClusterAirshotConverter dataPointClusterAirshotConverter) {
    AirshotConverter converter = instance.providesAirshotConverter(enabledFeatureProvider, legacyAirshotConverter, dataPointClusterAirshotConverter);
    b_2.j(converter);
    return converter;
  }
}
