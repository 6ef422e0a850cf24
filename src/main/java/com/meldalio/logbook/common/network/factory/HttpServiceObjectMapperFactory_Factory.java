/*
 * Supplies HttpServiceObjectMapperFactory objects, each built around a Jackson
 * DefaultSerializerProvider that is requested from a provider on every get() call.
 */
package com.meldalio.logbook.common.network.factory;

import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpServiceObjectMapperFactory_Factory implements Factory<HttpServiceObjectMapperFactory> {
  private final Provider<DefaultSerializerProvider> defaultSerializerProvider;

  public HttpServiceObjectMapperFactory_Factory(
      Provider<DefaultSerializerProvider> defaultSerializerProvider) {
    this.defaultSerializerProvider = defaultSerializerProvider;
  }

  @Override
  public HttpServiceObjectMapperFactory get() {
    return newInstance(defaultSerializerProvider.get());
  }

  public static HttpServiceObjectMapperFactory_Factory create(
      Provider<DefaultSerializerProvider> defaultSerializerProvider) {
    return new HttpServiceObjectMapperFactory_Factory(defaultSerializerProvider);
  }

  /**
   * Takes a serializer provider directly and hands it to the object mapper factory as given. Which
   * serializer provider subclass or configuration is used is therefore chosen by the caller or by
   * the supplied provider.
   */
  public static HttpServiceObjectMapperFactory newInstance(
      DefaultSerializerProvider defaultSerializerProvider) {
    return new HttpServiceObjectMapperFactory(defaultSerializerProvider);
  }
}
