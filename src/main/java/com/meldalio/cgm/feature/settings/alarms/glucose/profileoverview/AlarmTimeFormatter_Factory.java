/*
 * Builds AlarmTimeFormatter instances from a resource provider and a time formatter. get resolves
 * both providers on each call and passes the results to newInstance, the only place the
 * constructor is called. A change to that constructor's parameters therefore has to be mirrored in
 * newInstance, get and create.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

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
    // Java evaluates arguments left to right, so the resource provider is asked before the time
    // formatter.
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
