package com.meldalio.logbook.common.sound;

import android.content.Context;

import zt.d_2;
import zt.g_2;

/**
 * SoundPoolLoader takes only an Android Context, supplied through contextProvider.
 */
public final class SoundPoolLoader_Factory implements d_2 {
  private final g_2 contextProvider;

  private SoundPoolLoader_Factory(g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SoundPoolLoader_Factory create(g_2 contextProvider) {
    return new SoundPoolLoader_Factory(contextProvider);
  }

  public static SoundPoolLoader newInstance(Context context) {
    return new SoundPoolLoader(context);
  }

  @Override
  public SoundPoolLoader get() {
    // Constructs a new loader on every call. This factory never reuses one.
    return newInstance((Context) contextProvider.get());
  }
}
