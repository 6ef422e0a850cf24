/*
 * Supplies a FileService from ApiCoreModule, which receives a Context and a SharedPreferences
 * instance passed as coreSharedPreferences. get resolves both dependencies and then calls the
 * module. The static method lets callers that already hold the two values skip the providers.
 */
package com.meldalio.android.objectgraph;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldalio.logbook.common.io.android.FileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiCoreModule_ProvidesFileServiceFactory implements Factory<FileService> {
  private final ApiCoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> coreSharedPreferencesProvider;

  public ApiCoreModule_ProvidesFileServiceFactory(ApiCoreModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> coreSharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
  }

  @Override
  public FileService get() {
    // The context is fetched before the preferences; an exception from either provider stops the
    // call before the module method runs.
    return providesFileService(module, contextProvider.get(), coreSharedPreferencesProvider.get());
  }

  public static ApiCoreModule_ProvidesFileServiceFactory create(ApiCoreModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> coreSharedPreferencesProvider) {
    return new ApiCoreModule_ProvidesFileServiceFactory(module, contextProvider, coreSharedPreferencesProvider);
  }

  public static FileService providesFileService(ApiCoreModule instance, Context context,
      SharedPreferences coreSharedPreferences) {
    // A null returned by providesFileService is turned into a NullPointerException, so an injected
    // FileService is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesFileService(context, coreSharedPreferences));
  }
}
