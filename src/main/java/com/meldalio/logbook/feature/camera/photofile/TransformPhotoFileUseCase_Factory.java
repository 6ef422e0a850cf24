/*
 * Supplies TransformPhotoFileUseCase objects to Dagger. It has the same two inputs as the image
 * validity factory: a Context and a DispatcherProvider. create stores the providers, and get
 * resolves them and delegates to newInstance.
 */
package com.meldalio.logbook.feature.camera.photofile;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransformPhotoFileUseCase_Factory implements Factory<TransformPhotoFileUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so instances come only from create. Holding providers rather than values defers every
   * lookup to get.
   */
  private TransformPhotoFileUseCase_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TransformPhotoFileUseCase get() {
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static TransformPhotoFileUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TransformPhotoFileUseCase_Factory(contextProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already have both values.
   */
  public static TransformPhotoFileUseCase newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new TransformPhotoFileUseCase(context, dispatcherProvider);
  }
}
