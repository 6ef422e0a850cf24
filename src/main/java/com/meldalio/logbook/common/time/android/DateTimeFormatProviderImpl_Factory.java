package com.meldalio.logbook.common.time.android;

import android.content.Context;

import session.config.Factory;
import session.config.Provider2;

/**
 * Each get() builds a new DateTimeFormatProviderImpl from whatever Context the provider returns at
 * that moment.
 */
public final class DateTimeFormatProviderImpl_Factory implements Factory {
  private final Provider2 contextProvider;

  private DateTimeFormatProviderImpl_Factory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatProviderImpl get() {
    // A value that is not a Context throws ClassCastException here.
    return newInstance((Context) contextProvider.get());
  }

  public static DateTimeFormatProviderImpl_Factory create(
      Provider2 contextProvider) {
    return new DateTimeFormatProviderImpl_Factory(contextProvider);
  }

  public static DateTimeFormatProviderImpl newInstance(Context context) {
    return new DateTimeFormatProviderImpl(context);
  }
}
