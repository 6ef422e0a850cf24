/*
 * Supplies a DateFormatProvider by resolving a Context at each get and passing it to
 * TimeModule.Companion.providesDateFormatProvider. The result is checked for null and is not
 * cached.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.time.format.api.DateFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeModule_Companion_ProvidesDateFormatProviderFactory implements Factory<DateFormatProvider> {
  private final Provider<Context> contextProvider;

  public TimeModule_Companion_ProvidesDateFormatProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateFormatProvider get() {
    return providesDateFormatProvider(contextProvider.get());
  }

  public static TimeModule_Companion_ProvidesDateFormatProviderFactory create(
      Provider<Context> contextProvider) {
    return new TimeModule_Companion_ProvidesDateFormatProviderFactory(contextProvider);
  }

  public static DateFormatProvider providesDateFormatProvider(Context context) {
    // A null from the companion makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.providesDateFormatProvider(context));
  }
}
