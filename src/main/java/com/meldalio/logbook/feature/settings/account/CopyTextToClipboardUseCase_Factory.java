package com.meldalio.logbook.feature.settings.account;

import android.content.Context;

import zt.d_2;
import zt.g_2;

/**
 * Builds a CopyTextToClipboardUseCase around the Context taken from the held source.
 */
public final class CopyTextToClipboardUseCase_Factory implements d_2 {
  private final g_2 contextProvider;

  private CopyTextToClipboardUseCase_Factory(g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyTextToClipboardUseCase get() {
    // A new use case is built on each get() call.
    return newInstance((Context) contextProvider.get());
  }

  public static CopyTextToClipboardUseCase_Factory create(g_2 contextProvider) {
    return new CopyTextToClipboardUseCase_Factory(contextProvider);
  }

  public static CopyTextToClipboardUseCase newInstance(Context context) {
    return new CopyTextToClipboardUseCase(context);
  }
}
