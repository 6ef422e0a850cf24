/*
 * Supplies a DateFormatProvider built from a Context. get() reads and casts the context provider's
 * value and passes it to the TimeModule companion, whose result must not be null.
 */
package com.meldalio.logbook.product.di.shared;

import android.content.Context;

import com.meldalio.time.format.api.DateFormatProvider;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class TimeModule_Companion_ProvidesDateFormatProviderFactory implements Factory {
  private final Provider contextProvider;

  private TimeModule_Companion_ProvidesDateFormatProviderFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static TimeModule_Companion_ProvidesDateFormatProviderFactory create(
      Provider contextProvider) {
    return new TimeModule_Companion_ProvidesDateFormatProviderFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context; it throws NullPointerException on a null
   * result.
   */
  public static DateFormatProvider providesDateFormatProvider(Context context) {
    DateFormatProvider provider = TimeModule.Companion.providesDateFormatProvider(context);
    Preconditions.checkNotNull(provider);
    return provider;
  }

  @Override
  public DateFormatProvider get() {
    return providesDateFormatProvider((Context) contextProvider.get());
  }
}
