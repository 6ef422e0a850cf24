package com.meldalio.logbook.common.network.factory.json;

import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds DefaultJacksonJsonHttpServiceConfiguration from the value held in
 * defaultSerializerProvider. Every get call constructs a new configuration, so callers never share
 * one.
 */
public final class DefaultJacksonJsonHttpServiceConfiguration_Factory implements d_2 {
  private final g_2 defaultSerializerProvider;

  private DefaultJacksonJsonHttpServiceConfiguration_Factory(
      g_2 defaultSerializerProvider) {
    this.defaultSerializerProvider = defaultSerializerProvider;
  }

  public static DefaultJacksonJsonHttpServiceConfiguration_Factory create(
      g_2 defaultSerializerProvider) {
    return new DefaultJacksonJsonHttpServiceConfiguration_Factory(defaultSerializerProvider);
  }

  public static DefaultJacksonJsonHttpServiceConfiguration newInstance(
      DefaultSerializerProvider defaultSerializerProvider) {
    return new DefaultJacksonJsonHttpServiceConfiguration(defaultSerializerProvider);
  }

  @Override
  public DefaultJacksonJsonHttpServiceConfiguration get() {
    // The cast throws ClassCastException at this point if the held value's get result is not a
    // DefaultSerializerProvider.
    return newInstance((DefaultSerializerProvider) defaultSerializerProvider.get());
  }
}
