/*
 * Supplies a BloodGlucoseFormatter built by EditEntryModule.Companion from an Android Context.
 * Each get call reads the stored context provider, casts its value to Context and passes it to
 * providesBloodGlucoseFormatter, so the provider is read and the companion method is run again
 * every time.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.features.editentry.formatterfamily.BloodGlucoseFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class EditEntryModule_Companion_ProvidesBloodGlucoseFormatterFactory implements Factory {
  private final Provider contextProvider;

  public EditEntryModule_Companion_ProvidesBloodGlucoseFormatterFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BloodGlucoseFormatter get() {
    // A null from the companion method ends in a NullPointerException from the precondition check,
    // never in a null formatter.
    return providesBloodGlucoseFormatter((Context) contextProvider.get());
  }

  public static EditEntryModule_Companion_ProvidesBloodGlucoseFormatterFactory create(
      Provider contextProvider) {
    return new EditEntryModule_Companion_ProvidesBloodGlucoseFormatterFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context. The formatter from the companion method
   * is passed to Preconditions.checkNotNullFromProvides and then returned as is.
   */
  public static BloodGlucoseFormatter providesBloodGlucoseFormatter(Context context) {
    BloodGlucoseFormatter formatter = EditEntryModule.Companion.providesBloodGlucoseFormatter(context);
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
