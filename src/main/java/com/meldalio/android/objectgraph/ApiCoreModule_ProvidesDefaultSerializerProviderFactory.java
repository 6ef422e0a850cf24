/*
 * Hands Dagger the Jackson DefaultSerializerProvider built by ApiCoreModule. Every get() delegates
 * to the static providesDefaultSerializerProvider, so each call reaches the module again and
 * nothing is cached here.
 */
package com.meldalio.android.objectgraph;

import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ApiCoreModule_ProvidesDefaultSerializerProviderFactory implements Factory {
  private final ApiCoreModule module;

  private ApiCoreModule_ProvidesDefaultSerializerProviderFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public DefaultSerializerProvider get() {
    return providesDefaultSerializerProvider(module);
  }

  public static ApiCoreModule_ProvidesDefaultSerializerProviderFactory create(ApiCoreModule module) {
    return new ApiCoreModule_ProvidesDefaultSerializerProviderFactory(module);
  }

  /**
   * Rejects a null result through Preconditions.checkNotNullFromProvides, which throws rather than
   * let null enter the object graph.
   */
  public static DefaultSerializerProvider providesDefaultSerializerProvider(ApiCoreModule instance) {
    DefaultSerializerProvider returnedObject = instance.providesDefaultSerializerProvider();
    Preconditions.checkNotNullFromProvides(returnedObject);
    return returnedObject;
  }
}
