/*
 * Creates DateTimeFormatProviderImpl objects in the Dagger Factory form. create stores a Provider
 * of an Android Context, and each get reads a Context from it, casts it and passes it to
 * newInstance, which builds a new implementation.
 */
package com.meldalio.logbook.common.time.android;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DateTimeFormatProviderImpl_Factory implements Factory {
  private final Provider contextProvider;

  private DateTimeFormatProviderImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatProviderImpl get() {
    // Only the provider is stored; the Context is fetched again on each get.
    return newInstance((Context) contextProvider.get());
  }

  public static DateTimeFormatProviderImpl_Factory create(
      Provider contextProvider) {
    return new DateTimeFormatProviderImpl_Factory(contextProvider);
  }

  public static DateTimeFormatProviderImpl newInstance(Context context) {
    return new DateTimeFormatProviderImpl(context);
  }
}
