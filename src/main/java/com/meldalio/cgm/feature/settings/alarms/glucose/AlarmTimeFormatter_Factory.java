/*
 * Supplies AlarmTimeFormatter instances to Dagger by pairing a ResourceProvider with a
 * TimeFormatter. create stores both providers, and get resolves them and calls the constructor
 * through newInstance, so every get yields a new formatter object.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlarmTimeFormatter_Factory implements Factory<AlarmTimeFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TimeFormatter> localTimeFormatterProvider;

  private AlarmTimeFormatter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<TimeFormatter> localTimeFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.localTimeFormatterProvider = localTimeFormatterProvider;
  }

  @Override
  public AlarmTimeFormatter get() {
    // The TimeFormatter comes from the provider stored as localTimeFormatterProvider and becomes
    // the constructor's second argument.
    return newInstance(resourceProvider.get(), localTimeFormatterProvider.get());
  }

  public static AlarmTimeFormatter_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<TimeFormatter> localTimeFormatterProvider) {
    return new AlarmTimeFormatter_Factory(resourceProvider, localTimeFormatterProvider);
  }

  public static AlarmTimeFormatter newInstance(ResourceProvider resourceProvider,
      TimeFormatter localTimeFormatter) {
    return new AlarmTimeFormatter(resourceProvider, localTimeFormatter);
  }
}
