/*
 * Supplies IsImageFileValidUseCase objects to Dagger from a Context provider and a
 * DispatcherProvider provider. create keeps both providers. Each get resolves them and calls
 * newInstance, which runs the constructor with the two values.
 */
package com.meldalio.logbook.feature.camera.photofile;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsImageFileValidUseCase_Factory implements Factory<IsImageFileValidUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private IsImageFileValidUseCase_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsImageFileValidUseCase get() {
    // Builds a new use case on every call. The providers are asked again each time rather than
    // once in the constructor.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static IsImageFileValidUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new IsImageFileValidUseCase_Factory(contextProvider, dispatcherProvider);
  }

  public static IsImageFileValidUseCase newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new IsImageFileValidUseCase(context, dispatcherProvider);
  }
}
