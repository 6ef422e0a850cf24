package com.meldalio.logbook.common.io.android;

import android.content.Context;
import android.content.SharedPreferences;

import zt.d_2;
import zt.g_2;

public final class AndroidImageFileService_Factory implements d_2 {
  private final g_2 contextProvider;

  private final g_2 coreSharedPreferencesProvider;

  private AndroidImageFileService_Factory(g_2 contextProvider,
      g_2 coreSharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
  }

  @Override
  public AndroidImageFileService get() {
    // Context comes first and preferences second, matching the constructor. If the two fields are
    // swapped in create(), the mistake only shows up as a ClassCastException at get().
    return newInstance((Context) contextProvider.get(), (SharedPreferences) coreSharedPreferencesProvider.get());
  }

  public static AndroidImageFileService_Factory create(g_2 contextProvider,
      g_2 coreSharedPreferencesProvider) {
    return new AndroidImageFileService_Factory(contextProvider, coreSharedPreferencesProvider);
  }

  public static AndroidImageFileService newInstance(Context context,
      SharedPreferences coreSharedPreferences) {
    return new AndroidImageFileService(context, coreSharedPreferences);
  }
}
