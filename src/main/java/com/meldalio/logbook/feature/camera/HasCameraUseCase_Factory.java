/*
 * Builds HasCameraUseCase for Dagger from a single Android Context provider; get() resolves the
 * Context and passes it to newInstance, producing a new use case on every call.
 */
package com.meldalio.logbook.feature.camera;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HasCameraUseCase_Factory implements Factory<HasCameraUseCase> {
  private final Provider<Context> contextProvider;

  private HasCameraUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HasCameraUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static HasCameraUseCase_Factory create(Provider<Context> contextProvider) {
    return new HasCameraUseCase_Factory(contextProvider);
  }

  /**
   * Lets any caller that already holds a Context build the use case without a provider.
   */
  public static HasCameraUseCase newInstance(Context context) {
    return new HasCameraUseCase(context);
  }
}
