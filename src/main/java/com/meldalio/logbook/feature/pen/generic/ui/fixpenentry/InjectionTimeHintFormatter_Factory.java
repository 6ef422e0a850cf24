/*
 * Dagger factory for InjectionTimeHintFormatter, which needs a ResourceProvider and a
 * TimeFormatter. create stores the two providers. get resolves both and passes them to
 * newInstance, which calls the formatter's constructor, so each get returns a new formatter.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InjectionTimeHintFormatter_Factory implements Factory<InjectionTimeHintFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private InjectionTimeHintFormatter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public InjectionTimeHintFormatter get() {
    // resourceProvider is resolved before timeFormatterProvider, matching the constructor's
    // parameter order. A provider that throws stops construction before the formatter exists.
    return newInstance(resourceProvider.get(), timeFormatterProvider.get());
  }

  public static InjectionTimeHintFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<TimeFormatter> timeFormatterProvider) {
    return new InjectionTimeHintFormatter_Factory(resourceProvider, timeFormatterProvider);
  }

  public static InjectionTimeHintFormatter newInstance(ResourceProvider resourceProvider,
      TimeFormatter timeFormatter) {
    return new InjectionTimeHintFormatter(resourceProvider, timeFormatter);
  }
}
