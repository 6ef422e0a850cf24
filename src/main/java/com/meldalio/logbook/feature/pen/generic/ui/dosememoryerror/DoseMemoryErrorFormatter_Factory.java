/*
 * Builds a DoseMemoryErrorFormatter from a ResourceProvider and a TimeFormatter. create stores the
 * two providers, and each get call reads both and passes them to newInstance.
 */
package com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DoseMemoryErrorFormatter_Factory implements Factory {
  private final Provider resourceProvider;

  private final Provider timeFormatterProvider;

  private DoseMemoryErrorFormatter_Factory(Provider resourceProvider,
      Provider timeFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public DoseMemoryErrorFormatter get() {
    // The resource provider is read first, then the time formatter. Each call asks both providers
    // again instead of reusing earlier values.
    return newInstance((ResourceProvider) resourceProvider.get(), (TimeFormatter) timeFormatterProvider.get());
  }

  /**
   * Both parameters are Provider, so passing them in swapped order compiles and fails only at the casts
   * in get.
   */
  public static DoseMemoryErrorFormatter_Factory create(Provider resourceProvider,
      Provider timeFormatterProvider) {
    return new DoseMemoryErrorFormatter_Factory(resourceProvider, timeFormatterProvider);
  }

  public static DoseMemoryErrorFormatter newInstance(ResourceProvider resourceProvider,
      TimeFormatter timeFormatter) {
    // Usable directly with ready values, so nothing here goes through providers.
    return new DoseMemoryErrorFormatter(resourceProvider, timeFormatter);
  }
}
