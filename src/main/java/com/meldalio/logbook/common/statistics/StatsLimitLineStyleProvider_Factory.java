package com.meldalio.logbook.common.statistics;

import android.content.res.Resources;

import com.meldalio.resources.tools.PixelConverter;

import session.config.JelloContentWrapper;
import session.config.PendingTask;

/**
 * Each get() yields a new StatsLimitLineStyleProvider from the Android Resources and
 * PixelConverter resolved at that moment.
 */
public final class StatsLimitLineStyleProvider_Factory implements PendingTask {
  private final JelloContentWrapper resourcesProvider;

  private final JelloContentWrapper pixelConverterProvider;

  private StatsLimitLineStyleProvider_Factory(JelloContentWrapper resourcesProvider,
      JelloContentWrapper pixelConverterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.pixelConverterProvider = pixelConverterProvider;
  }

  public static StatsLimitLineStyleProvider_Factory create(
      JelloContentWrapper resourcesProvider, JelloContentWrapper pixelConverterProvider) {
    return new StatsLimitLineStyleProvider_Factory(resourcesProvider, pixelConverterProvider);
  }

  public static StatsLimitLineStyleProvider newInstance(Resources resources,
      PixelConverter pixelConverter) {
    return new StatsLimitLineStyleProvider(resources, pixelConverter);
  }

  @Override
  public StatsLimitLineStyleProvider get() {
    // A wrapper yielding anything other than Resources or PixelConverter fails here with
    // ClassCastException.
    return newInstance((Resources) resourcesProvider.get(), (PixelConverter) pixelConverterProvider.get());
  }
}
