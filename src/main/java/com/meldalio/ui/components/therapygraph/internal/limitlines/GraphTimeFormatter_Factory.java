/*
 * Creates GraphTimeFormatter objects from a ResourceProvider and a DateFormatProvider supplied
 * through Providers. get fetches both values and passes them, in constructor order, to
 * newInstance; create only wraps the providers without calling them.
 */
package com.meldalio.ui.components.therapygraph.internal.limitlines;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.DateFormatProvider;

public final class GraphTimeFormatter_Factory implements Factory<GraphTimeFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DateFormatProvider> dateFormatProvider;

  public GraphTimeFormatter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DateFormatProvider> dateFormatProvider) {
    this.resourceProvider = resourceProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public GraphTimeFormatter get() {
    // The resource provider is resolved before the date format provider, and both are fetched anew
    // on each call, since this factory keeps no instance of its own.
    return newInstance(resourceProvider.get(), dateFormatProvider.get());
  }

  public static GraphTimeFormatter_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<DateFormatProvider> dateFormatProvider) {
    return new GraphTimeFormatter_Factory(resourceProvider, dateFormatProvider);
  }

  public static GraphTimeFormatter newInstance(ResourceProvider resourceProvider,
      DateFormatProvider dateFormatProvider) {
    return new GraphTimeFormatter(resourceProvider, dateFormatProvider);
  }
}
