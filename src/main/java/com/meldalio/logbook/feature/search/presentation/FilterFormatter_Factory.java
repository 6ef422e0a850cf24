/*
 * Builds FilterFormatter instances for Dagger from providers of a ResourceProvider and a
 * TagProvider. create keeps both providers, and get asks each for a value on every call.
 * newInstance then passes the two values to the FilterFormatter constructor in that order.
 */
package com.meldalio.logbook.feature.search.presentation;

import com.meldalio.logbook.common.tag.TagProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilterFormatter_Factory implements Factory<FilterFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TagProvider> tagProvider;

  private FilterFormatter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<TagProvider> tagProvider) {
    this.resourceProvider = resourceProvider;
    this.tagProvider = tagProvider;
  }

  @Override
  public FilterFormatter get() {
    // The resource provider is queried before the tag provider, matching the constructor's
    // parameter order.
    return newInstance(resourceProvider.get(), tagProvider.get());
  }

  public static FilterFormatter_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<TagProvider> tagProvider) {
    return new FilterFormatter_Factory(resourceProvider, tagProvider);
  }

  public static FilterFormatter newInstance(ResourceProvider resourceProvider,
      TagProvider tagProvider) {
    return new FilterFormatter(resourceProvider, tagProvider);
  }
}
