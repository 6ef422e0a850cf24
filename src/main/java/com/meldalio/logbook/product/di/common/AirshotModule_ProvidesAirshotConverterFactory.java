/*
 * Picks the AirshotConverter for the graph by handing the enabled-feature provider and both
 * concrete converters, legacy and data-point-cluster, to AirshotModule.providesAirshotConverter.
 * Both converters are resolved before the module decides anything, so each of their bindings must
 * be satisfiable whenever an AirshotConverter is requested. The module instance is fixed at
 * create() time, while the three inputs come through raw Providers resolved on each call.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.pen.core.airshot.AirshotConverter;
import com.meldalio.logbook.common.pen.core.airshot.DataPointClusterAirshotConverter;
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
public final class AirshotModule_ProvidesAirshotConverterFactory implements Factory {
  // Held as an instance rather than called statically, because providesAirshotConverter is an
  // instance method of the module.
  private final AirshotModule module;

  private final Provider enabledFeatureProvider;

  private final Provider legacyAirshotConverterProvider;

  private final Provider dataPointClusterAirshotConverterProvider;

  private AirshotModule_ProvidesAirshotConverterFactory(AirshotModule module,
      Provider enabledFeatureProvider,
      Provider legacyAirshotConverterProvider,
      Provider dataPointClusterAirshotConverterProvider) {
    this.module = module;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.legacyAirshotConverterProvider = legacyAirshotConverterProvider;
    this.dataPointClusterAirshotConverterProvider = dataPointClusterAirshotConverterProvider;
  }

  @Override
  public AirshotConverter get() {
    // Arguments are evaluated left to right: the feature provider first, then the legacy
    // converter, then the cluster converter. A failure in any one of them stops the call before
    // the module runs.
    return providesAirshotConverter(module, (EnabledFeatureProvider) enabledFeatureProvider.get(), (LegacyAirshotConverter) legacyAirshotConverterProvider.get(), (DataPointClusterAirshotConverter) dataPointClusterAirshotConverterProvider.get());
  }

  public static AirshotModule_ProvidesAirshotConverterFactory create(AirshotModule module,
      Provider enabledFeatureProvider,
      Provider legacyAirshotConverterProvider,
      Provider dataPointClusterAirshotConverterProvider) {
    return new AirshotModule_ProvidesAirshotConverterFactory(module, enabledFeatureProvider, legacyAirshotConverterProvider, dataPointClusterAirshotConverterProvider);
  }

  public static AirshotConverter providesAirshotConverter(AirshotModule instance,
      EnabledFeatureProvider enabledFeatureProvider,
      LegacyAirshotConverter legacyAirshotConverter,
      DataPointClusterAirshotConverter dataPointClusterAirshotConverter) {
    AirshotConverter converter = instance.providesAirshotConverter(enabledFeatureProvider, legacyAirshotConverter, dataPointClusterAirshotConverter);
    Preconditions.checkNotNullFromProvides(converter);
    return converter;
  }
}
