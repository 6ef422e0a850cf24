/*
 * Builds a DoseMemoryErrorCoordinator from a ResourceProvider, a LocalisedSourceType and a
 * DoseMemoryErrorFormatter, each held behind a Provider. create stores the providers, and get
 * reads all three in order and hands them to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror;

import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DoseMemoryErrorCoordinator_Factory implements Factory {
  private final Provider resourceProvider;

  private final Provider localisedSourceTypeProvider;

  /**
   * The formatter is also taken from a provider. Any dependencies it has are resolved only when
   * get reads it.
   */
  private final Provider doseMemoryErrorFormatterProvider;

  private DoseMemoryErrorCoordinator_Factory(Provider resourceProvider,
      Provider localisedSourceTypeProvider,
      Provider doseMemoryErrorFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
    this.doseMemoryErrorFormatterProvider = doseMemoryErrorFormatterProvider;
  }

  @Override
  public DoseMemoryErrorCoordinator get() {
    // Providers are read left to right: resources, source type, formatter. A provider of the wrong
    // type throws ClassCastException at its cast after any earlier providers have already run.
    return newInstance((ResourceProvider) resourceProvider.get(), (LocalisedSourceType) localisedSourceTypeProvider.get(), (DoseMemoryErrorFormatter) doseMemoryErrorFormatterProvider.get());
  }

  /**
   * The three parameters share type Provider, so the compiler cannot tell them apart. The argument
   * order must match the constructor order.
   */
  public static DoseMemoryErrorCoordinator_Factory create(
      Provider resourceProvider,
      Provider localisedSourceTypeProvider,
      Provider doseMemoryErrorFormatterProvider) {
    return new DoseMemoryErrorCoordinator_Factory(resourceProvider, localisedSourceTypeProvider, doseMemoryErrorFormatterProvider);
  }

  public static DoseMemoryErrorCoordinator newInstance(ResourceProvider resourceProvider,
      LocalisedSourceType localisedSourceType, DoseMemoryErrorFormatter doseMemoryErrorFormatter) {
    return new DoseMemoryErrorCoordinator(resourceProvider, localisedSourceType, doseMemoryErrorFormatter);
  }
}
