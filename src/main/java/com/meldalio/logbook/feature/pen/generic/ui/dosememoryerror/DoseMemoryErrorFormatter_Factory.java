package com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Builds a DoseMemoryErrorFormatter from a ResourceProvider and a TimeFormatter, both fetched on
 * every get call.
 */
public final class DoseMemoryErrorFormatter_Factory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 timeFormatterProvider;

  private DoseMemoryErrorFormatter_Factory(g_2 resourceProvider,
      g_2 timeFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public DoseMemoryErrorFormatter get() {
    return newInstance((ResourceProvider) resourceProvider.get(), (TimeFormatter) timeFormatterProvider.get());
  }

  /**
   * Both parameters are g_2, so passing them in swapped order compiles and fails only at the casts
   * in get.
   */
  public static DoseMemoryErrorFormatter_Factory create(g_2 resourceProvider,
      g_2 timeFormatterProvider) {
    return new DoseMemoryErrorFormatter_Factory(resourceProvider, timeFormatterProvider);
  }

  public static DoseMemoryErrorFormatter newInstance(ResourceProvider resourceProvider,
      TimeFormatter timeFormatter) {
    return new DoseMemoryErrorFormatter(resourceProvider, timeFormatter);
  }
}
