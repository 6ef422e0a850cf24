/*
 * Builds a DateFormatProvider from an Android Context. The Context provider is resolved inside
 * get(), then passed with the module to TimeModule.providesDateFormatProvider, whose result is
 * checked for null. Creating the factory resolves nothing, so the Context need not be available
 * until the first get().
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time;

import android.content.Context;

import com.meldalio.time.format.api.DateFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeModule_ProvidesDateFormatProviderFactory implements Factory<DateFormatProvider> {
  private final TimeModule module;

  private final Provider<Context> contextProvider;

  public TimeModule_ProvidesDateFormatProviderFactory(TimeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateFormatProvider get() {
    // contextProvider.get() runs once per call, so each DateFormatProvider is built from the
    // Context that the provider returns at that moment.
    return providesDateFormatProvider(module, contextProvider.get());
  }

  public static TimeModule_ProvidesDateFormatProviderFactory create(TimeModule module,
      Provider<Context> contextProvider) {
    return new TimeModule_ProvidesDateFormatProviderFactory(module, contextProvider);
  }

  public static DateFormatProvider providesDateFormatProvider(TimeModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDateFormatProvider(context));
  }
}
