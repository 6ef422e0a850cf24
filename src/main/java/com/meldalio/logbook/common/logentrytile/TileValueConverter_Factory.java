package com.meldalio.logbook.common.logentrytile;

import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase;
import com.meldalio.logbook.common.tag.TagProvider;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a TileValueConverter. Every get() call makes a new converter.
 */
public final class TileValueConverter_Factory implements d_2 {
  private final g_2 glucoseConcentrationZoneColorsProvider;

  /**
   * The value from this field is cast to GenerateImageUriFromIdUseCase and passed as the second
   * argument.
   */
  private final g_2 generateImageUriFromIdProvider;

  private final g_2 resourceProvider;

  private final g_2 tagProvider;

  private TileValueConverter_Factory(
      g_2 glucoseConcentrationZoneColorsProvider,
      g_2 generateImageUriFromIdProvider,
      g_2 resourceProvider, g_2 tagProvider) {
    this.glucoseConcentrationZoneColorsProvider = glucoseConcentrationZoneColorsProvider;
    this.generateImageUriFromIdProvider = generateImageUriFromIdProvider;
    this.resourceProvider = resourceProvider;
    this.tagProvider = tagProvider;
  }

  @Override
  public TileValueConverter get() {
    // The order is zone colors, image URI use case, resources, tags. It must match newInstance,
    // and a swapped argument in create only fails at these casts.
    return newInstance((GlucoseConcentrationZoneColors) glucoseConcentrationZoneColorsProvider.get(), (GenerateImageUriFromIdUseCase) generateImageUriFromIdProvider.get(), (ResourceProvider) resourceProvider.get(), (TagProvider) tagProvider.get());
  }

  public static TileValueConverter_Factory create(
      g_2 glucoseConcentrationZoneColorsProvider,
      g_2 generateImageUriFromIdProvider,
      g_2 resourceProvider, g_2 tagProvider) {
    return new TileValueConverter_Factory(glucoseConcentrationZoneColorsProvider, generateImageUriFromIdProvider, resourceProvider, tagProvider);
  }

  public static TileValueConverter newInstance(
      GlucoseConcentrationZoneColors glucoseConcentrationZoneColors,
      GenerateImageUriFromIdUseCase generateImageUriFromIdUseCase,
      ResourceProvider resourceProvider, TagProvider tagProvider) {
    return new TileValueConverter(glucoseConcentrationZoneColors, generateImageUriFromIdUseCase, resourceProvider, tagProvider);
  }
}
