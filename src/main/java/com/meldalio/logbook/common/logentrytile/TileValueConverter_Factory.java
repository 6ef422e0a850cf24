/*
 * Dagger factory that builds TileValueConverter from four providers: glucose zone colours, an
 * image-URI use case, a resource provider and a tag provider. create keeps the providers
 * unresolved, and each get resolves all four in parameter order and hands them to newInstance, so
 * every get yields a new converter.
 */
package com.meldalio.logbook.common.logentrytile;

import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase;
import com.meldalio.logbook.common.tag.TagProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TileValueConverter_Factory implements Factory {
  /**
   * Each field is a raw Provider, so its result is cast in get to the type the constructor
   * expects.
   */
  private final Provider glucoseConcentrationZoneColorsProvider;

  private final Provider generateImageUriFromIdProvider;

  /**
   * A raw Provider yielding the ResourceProvider. In newInstance the same name denotes the
   * resolved ResourceProvider itself.
   */
  private final Provider resourceProvider;

  private final Provider tagProvider;

  private TileValueConverter_Factory(
      Provider glucoseConcentrationZoneColorsProvider,
      Provider generateImageUriFromIdProvider,
      Provider resourceProvider, Provider tagProvider) {
    this.glucoseConcentrationZoneColorsProvider = glucoseConcentrationZoneColorsProvider;
    this.generateImageUriFromIdProvider = generateImageUriFromIdProvider;
    this.resourceProvider = resourceProvider;
    this.tagProvider = tagProvider;
  }

  @Override
  public TileValueConverter get() {
    // Resolves the providers left to right. A provider of the wrong type throws ClassCastException
    // here, and a throwing provider prevents the later ones from being called.
    return newInstance((GlucoseConcentrationZoneColors) glucoseConcentrationZoneColorsProvider.get(), (GenerateImageUriFromIdUseCase) generateImageUriFromIdProvider.get(), (ResourceProvider) resourceProvider.get(), (TagProvider) tagProvider.get());
  }

  public static TileValueConverter_Factory create(
      Provider glucoseConcentrationZoneColorsProvider,
      Provider generateImageUriFromIdProvider,
      Provider resourceProvider, Provider tagProvider) {
    return new TileValueConverter_Factory(glucoseConcentrationZoneColorsProvider, generateImageUriFromIdProvider, resourceProvider, tagProvider);
  }

  /**
   * Builds the converter from already resolved dependencies. The argument order must match
   * TileValueConverter's constructor, because the four values are passed positionally.
   */
  public static TileValueConverter newInstance(
      GlucoseConcentrationZoneColors glucoseConcentrationZoneColors,
      GenerateImageUriFromIdUseCase generateImageUriFromIdUseCase,
      ResourceProvider resourceProvider, TagProvider tagProvider) {
    return new TileValueConverter(glucoseConcentrationZoneColors, generateImageUriFromIdUseCase, resourceProvider, tagProvider);
  }
}
