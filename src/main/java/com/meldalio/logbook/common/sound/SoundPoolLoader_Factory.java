/*
 * Supplies SoundPoolLoader objects to Dagger. create stores a Context provider, and each get call
 * fetches a Context, casts it and builds a new loader through newInstance, or fails with
 * ClassCastException if the provider yields another type.
 */
package com.meldalio.logbook.common.sound;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SoundPoolLoader_Factory implements Factory {
  private final Provider contextProvider;

  private SoundPoolLoader_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SoundPoolLoader_Factory create(Provider contextProvider) {
    return new SoundPoolLoader_Factory(contextProvider);
  }

  public static SoundPoolLoader newInstance(Context context) {
    return new SoundPoolLoader(context);
  }

  @Override
  public SoundPoolLoader get() {
    return newInstance((Context) contextProvider.get());
  }
}
