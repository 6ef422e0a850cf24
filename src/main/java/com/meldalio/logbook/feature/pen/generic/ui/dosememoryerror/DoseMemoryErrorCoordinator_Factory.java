package com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror;

import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a DoseMemoryErrorCoordinator from a resource provider, a LocalisedSourceType and a
 * DoseMemoryErrorFormatter.
 */
public final class DoseMemoryErrorCoordinator_Factory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 localisedSourceTypeProvider;

  private final g_2 doseMemoryErrorFormatterProvider;

  private DoseMemoryErrorCoordinator_Factory(g_2 resourceProvider,
      g_2 localisedSourceTypeProvider,
      g_2 doseMemoryErrorFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
    this.doseMemoryErrorFormatterProvider = doseMemoryErrorFormatterProvider;
  }

  /**
   * Each call creates a new coordinator. Whether the formatter is shared depends on what
   * doseMemoryErrorFormatterProvider returns on each get.
   */
  @Override
  public DoseMemoryErrorCoordinator get() {
    return newInstance((ResourceProvider) resourceProvider.get(), (LocalisedSourceType) localisedSourceTypeProvider.get(), (DoseMemoryErrorFormatter) doseMemoryErrorFormatterProvider.get());
  }

  /**
   * The three parameters share type g_2, so the compiler cannot tell them apart. The argument
   * order must match the constructor order.
   */
  public static DoseMemoryErrorCoordinator_Factory create(
      g_2 resourceProvider,
      g_2 localisedSourceTypeProvider,
      g_2 doseMemoryErrorFormatterProvider) {
    return new DoseMemoryErrorCoordinator_Factory(resourceProvider, localisedSourceTypeProvider, doseMemoryErrorFormatterProvider);
  }

  public static DoseMemoryErrorCoordinator newInstance(ResourceProvider resourceProvider,
      LocalisedSourceType localisedSourceType, DoseMemoryErrorFormatter doseMemoryErrorFormatter) {
    return new DoseMemoryErrorCoordinator(resourceProvider, localisedSourceType, doseMemoryErrorFormatter);
  }
}
