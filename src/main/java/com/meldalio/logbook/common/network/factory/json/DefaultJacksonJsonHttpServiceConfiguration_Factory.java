/*
 * Builds DefaultJacksonJsonHttpServiceConfiguration objects for Dagger. create only stores a
 * provider of the Jackson DefaultSerializerProvider. Each get call pulls a serializer provider
 * from it and passes it to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.common.network.factory.json;

import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultJacksonJsonHttpServiceConfiguration_Factory implements Factory {
  private final Provider defaultSerializerProvider;

  private DefaultJacksonJsonHttpServiceConfiguration_Factory(
      Provider defaultSerializerProvider) {
    this.defaultSerializerProvider = defaultSerializerProvider;
  }

  public static DefaultJacksonJsonHttpServiceConfiguration_Factory create(
      Provider defaultSerializerProvider) {
    return new DefaultJacksonJsonHttpServiceConfiguration_Factory(defaultSerializerProvider);
  }

  public static DefaultJacksonJsonHttpServiceConfiguration newInstance(
      DefaultSerializerProvider defaultSerializerProvider) {
    return new DefaultJacksonJsonHttpServiceConfiguration(defaultSerializerProvider);
  }

  @Override
  public DefaultJacksonJsonHttpServiceConfiguration get() {
    // The raw Provider returns Object, so this cast is needed. A wrong binding type fails here
    // with ClassCastException on each call, not at create.
    return newInstance((DefaultSerializerProvider) defaultSerializerProvider.get());
  }
}
