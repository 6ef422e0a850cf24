/*
 * Creates AndroidImageFileService objects from two dependencies, a Context and a
 * SharedPreferences, each read from its own provider when get() runs. create() only stores the
 * providers and newInstance() does the construction, so one factory yields a new service per
 * get().
 */
package com.meldalio.logbook.common.io.android;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidImageFileService_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider coreSharedPreferencesProvider;

  private AndroidImageFileService_Factory(Provider contextProvider,
      Provider coreSharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
  }

  @Override
  public AndroidImageFileService get() {
    // Arguments follow constructor order, context first and preferences second; swapping the
    // providers given to create() would hand each cast the wrong object and fail.
    return newInstance((Context) contextProvider.get(), (SharedPreferences) coreSharedPreferencesProvider.get());
  }

  public static AndroidImageFileService_Factory create(Provider contextProvider,
      Provider coreSharedPreferencesProvider) {
    return new AndroidImageFileService_Factory(contextProvider, coreSharedPreferencesProvider);
  }

  public static AndroidImageFileService newInstance(Context context,
      SharedPreferences coreSharedPreferences) {
    return new AndroidImageFileService(context, coreSharedPreferences);
  }
}
