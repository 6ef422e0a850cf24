/*
 * Supplies a BloodGlucoseFormatter by handing an Android Context from its one provider to the
 * companion method of EditEntryModule, rejecting a null result before return.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import android.content.Context;

import com.meldalio.logbook.features.editentry.formatterfamily.BloodGlucoseFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class EditEntryModule_Companion_ProvidesBloodGlucoseFormatterFactory implements Factory<BloodGlucoseFormatter> {
  private final Provider<Context> contextProvider;

  private EditEntryModule_Companion_ProvidesBloodGlucoseFormatterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BloodGlucoseFormatter get() {
    // The Context is fetched on each call, so the formatter is built from whatever Context the
    // provider currently yields.
    return providesBloodGlucoseFormatter(contextProvider.get());
  }

  public static EditEntryModule_Companion_ProvidesBloodGlucoseFormatterFactory create(
      Provider<Context> contextProvider) {
    return new EditEntryModule_Companion_ProvidesBloodGlucoseFormatterFactory(contextProvider);
  }

  public static BloodGlucoseFormatter providesBloodGlucoseFormatter(Context context) {
    BloodGlucoseFormatter formatter = EditEntryModule.Companion.providesBloodGlucoseFormatter(context);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
