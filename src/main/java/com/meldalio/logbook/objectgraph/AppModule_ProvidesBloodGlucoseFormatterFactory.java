/*
 * Supplies a BloodGlucoseFormatter by calling the module's providesBloodGlucoseFormatter with a
 * Context fetched from the injected provider on each get call.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.formatterfamily.BloodGlucoseFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBloodGlucoseFormatterFactory implements Factory<BloodGlucoseFormatter> {
  /**
   * The same AppModule instance serves every get call, so any state the module holds is shared
   * across calls.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesBloodGlucoseFormatterFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BloodGlucoseFormatter get() {
    return providesBloodGlucoseFormatter(module, contextProvider.get());
  }

  public static AppModule_ProvidesBloodGlucoseFormatterFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesBloodGlucoseFormatterFactory(module, contextProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null,
   * so callers never receive a null formatter.
   */
  public static BloodGlucoseFormatter providesBloodGlucoseFormatter(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesBloodGlucoseFormatter(context));
  }
}
