/*
 * Supplies ExternalLinkLanguageProvider instances. The factory holds a provider of
 * ResourceProvider, and each get() resolves it and passes the result to newInstance, so every call
 * yields a new object.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.formdata;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalLinkLanguageProvider_Factory implements Factory<ExternalLinkLanguageProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  public ExternalLinkLanguageProvider_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ExternalLinkLanguageProvider get() {
    // The provider is queried anew on each call rather than once at construction time.
    return newInstance(resourceProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and each call returns a separate factory.
   */
  public static ExternalLinkLanguageProvider_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ExternalLinkLanguageProvider_Factory(resourceProvider);
  }

  public static ExternalLinkLanguageProvider newInstance(ResourceProvider resourceProvider) {
    return new ExternalLinkLanguageProvider(resourceProvider);
  }
}
