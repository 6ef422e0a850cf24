/*
 * Assembles a TileValueConverter from four dependencies, the zone colors, an image URI use case, a
 * ResourceProvider and a TagIconProvider, which get() resolves and hands to
 * AppModule.providesTileValueConverter. The factory holds one Provider per dependency plus the
 * module; nothing is resolved until get() runs, and the static method is the only place the module
 * is called.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.common.tag.TagIconProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTileValueConverterFactory implements Factory<TileValueConverter> {
  private final AppModule module;

  private final Provider<GlucoseConcentrationZoneColors> glucoseConcentrationZoneColorsProvider;

  private final Provider<GenerateImageUriFromIdUseCase> generateImageUriFromIdProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TagIconProvider> tagIconProvider;

  public AppModule_ProvidesTileValueConverterFactory(AppModule module,
      Provider<GlucoseConcentrationZoneColors> glucoseConcentrationZoneColorsProvider,
      Provider<GenerateImageUriFromIdUseCase> generateImageUriFromIdProvider,
      Provider<ResourceProvider> resourceProvider, Provider<TagIconProvider> tagIconProvider) {
    this.module = module;
    this.glucoseConcentrationZoneColorsProvider = glucoseConcentrationZoneColorsProvider;
    this.generateImageUriFromIdProvider = generateImageUriFromIdProvider;
    this.resourceProvider = resourceProvider;
    this.tagIconProvider = tagIconProvider;
  }

  @Override
  public TileValueConverter get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // colors, image URI use case, resources, tag icons; if one throws, the later ones are not
    // called and no converter is built.
    return providesTileValueConverter(module, glucoseConcentrationZoneColorsProvider.get(), generateImageUriFromIdProvider.get(), resourceProvider.get(), tagIconProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same arguments in the same order.
   */
  public static AppModule_ProvidesTileValueConverterFactory create(AppModule module,
      Provider<GlucoseConcentrationZoneColors> glucoseConcentrationZoneColorsProvider,
      Provider<GenerateImageUriFromIdUseCase> generateImageUriFromIdProvider,
      Provider<ResourceProvider> resourceProvider, Provider<TagIconProvider> tagIconProvider) {
    return new AppModule_ProvidesTileValueConverterFactory(module, glucoseConcentrationZoneColorsProvider, generateImageUriFromIdProvider, resourceProvider, tagIconProvider);
  }

  public static TileValueConverter providesTileValueConverter(AppModule module,
      GlucoseConcentrationZoneColors glucoseConcentrationZoneColors,
      GenerateImageUriFromIdUseCase generateImageUriFromIdUseCase,
      ResourceProvider resourceProvider, TagIconProvider tagIconProvider) {
    // The module receives the four resolved instances in parameter order; a null converter from it
    // fails with a NullPointerException before reaching any caller.
    return Preconditions.checkNotNullFromProvides(module.providesTileValueConverter(glucoseConcentrationZoneColors, generateImageUriFromIdUseCase, resourceProvider, tagIconProvider));
  }
}
