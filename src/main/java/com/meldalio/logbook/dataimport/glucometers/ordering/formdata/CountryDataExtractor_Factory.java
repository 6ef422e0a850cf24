/*
 * Supplies CountryDataExtractor instances. The resource provider is stored when the factory is
 * built and resolved again on each get(), and a new extractor is created every time.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.formdata;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryDataExtractor_Factory implements Factory<CountryDataExtractor> {
  private final Provider<ResourceProvider> resourceProvider;

  public CountryDataExtractor_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CountryDataExtractor get() {
    // A new extractor is created on each call; whether the ResourceProvider passed in is shared
    // depends on how its provider is bound.
    return newInstance(resourceProvider.get());
  }

  public static CountryDataExtractor_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new CountryDataExtractor_Factory(resourceProvider);
  }

  /**
   * Builds the extractor from a ResourceProvider that is already resolved, without needing a
   * factory object.
   */
  public static CountryDataExtractor newInstance(ResourceProvider resourceProvider) {
    return new CountryDataExtractor(resourceProvider);
  }
}
