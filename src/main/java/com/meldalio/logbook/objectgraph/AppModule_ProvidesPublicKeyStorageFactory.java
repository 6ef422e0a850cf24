/*
 * Produces AppModule's PublicKeyStorage as a Dagger Factory. The constructor only stores the
 * module and two providers. Each get() resolves a DispatcherProvider and a KeyUploadHttpService
 * and passes both, in that order, to the static providesPublicKeyStorage, which delegates to the
 * module and refuses a null result.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.android.net.KeyUploadHttpService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.rpc.api.key.PublicKeyStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPublicKeyStorageFactory implements Factory<PublicKeyStorage> {
  private final AppModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<KeyUploadHttpService> httpServiceProvider;

  public AppModule_ProvidesPublicKeyStorageFactory(AppModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<KeyUploadHttpService> httpServiceProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public PublicKeyStorage get() {
    // Java evaluates the arguments left to right, so the dispatcher is resolved before the HTTP
    // service. This class keeps no value, so every call asks the module again.
    return providesPublicKeyStorage(module, dispatcherProvider.get(), httpServiceProvider.get());
  }

  public static AppModule_ProvidesPublicKeyStorageFactory create(AppModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<KeyUploadHttpService> httpServiceProvider) {
    return new AppModule_ProvidesPublicKeyStorageFactory(module, dispatcherProvider, httpServiceProvider);
  }

  public static PublicKeyStorage providesPublicKeyStorage(AppModule instance,
      DispatcherProvider dispatcherProvider, KeyUploadHttpService httpService) {
    return Preconditions.checkNotNullFromProvides(instance.providesPublicKeyStorage(dispatcherProvider, httpService));
  }
}
