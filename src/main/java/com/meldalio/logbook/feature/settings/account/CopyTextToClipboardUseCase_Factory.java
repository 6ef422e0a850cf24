/*
 * Creates CopyTextToClipboardUseCase objects from an Android Context source: each get() takes one
 * Context from the stored provider and builds a new use case through newInstance.
 */
package com.meldalio.logbook.feature.settings.account;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CopyTextToClipboardUseCase_Factory implements Factory {
  private final Provider contextProvider;

  private CopyTextToClipboardUseCase_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyTextToClipboardUseCase get() {
    // A source that yields something other than a Context fails this cast with ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static CopyTextToClipboardUseCase_Factory create(Provider contextProvider) {
    return new CopyTextToClipboardUseCase_Factory(contextProvider);
  }

  public static CopyTextToClipboardUseCase newInstance(Context context) {
    return new CopyTextToClipboardUseCase(context);
  }
}
