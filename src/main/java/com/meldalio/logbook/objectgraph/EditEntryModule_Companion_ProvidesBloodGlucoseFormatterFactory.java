package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.features.editentry.formatterfamily.BloodGlucoseFormatter;

import Ic.a_2;

import fd.J_2;

import xc.d_2;

/**
 * Needs only a Context. Each get call asks the companion method for a formatter, so this factory
 * caches nothing.
 */
public final class EditEntryModule_Companion_ProvidesBloodGlucoseFormatterFactory implements d_2 {
  private final a_2 contextProvider;

  public EditEntryModule_Companion_ProvidesBloodGlucoseFormatterFactory(
      a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BloodGlucoseFormatter get() {
    return providesBloodGlucoseFormatter((Context) contextProvider.get());
  }

  public static EditEntryModule_Companion_ProvidesBloodGlucoseFormatterFactory create(
      a_2 contextProvider) {
    return new EditEntryModule_Companion_ProvidesBloodGlucoseFormatterFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context. The formatter from the companion method
   * is passed to J_2.t and then returned as is.
   */
  public static BloodGlucoseFormatter providesBloodGlucoseFormatter(Context context) {
    BloodGlucoseFormatter formatter = EditEntryModule.Companion.providesBloodGlucoseFormatter(context);
    J_2.t(formatter);
    return formatter;
  }
}
