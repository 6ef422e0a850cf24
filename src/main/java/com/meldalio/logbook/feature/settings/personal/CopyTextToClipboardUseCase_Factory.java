/*
 * Builds CopyTextToClipboardUseCase objects for Dagger from a stored Context provider. Each get
 * call asks the provider for a Context and passes it to newInstance, which calls the use case's
 * constructor, so every get yields a new use case; create only wraps the provider in a new
 * factory.
 */
package com.meldalio.logbook.feature.settings.personal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyTextToClipboardUseCase_Factory implements Factory<CopyTextToClipboardUseCase> {
  private final Provider<Context> contextProvider;

  public CopyTextToClipboardUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyTextToClipboardUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static CopyTextToClipboardUseCase_Factory create(Provider<Context> contextProvider) {
    return new CopyTextToClipboardUseCase_Factory(contextProvider);
  }

  public static CopyTextToClipboardUseCase newInstance(Context context) {
    return new CopyTextToClipboardUseCase(context);
  }
}
