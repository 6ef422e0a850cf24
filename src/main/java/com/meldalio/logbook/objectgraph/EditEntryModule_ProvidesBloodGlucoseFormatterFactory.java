/*
 * Builds a BloodGlucoseFormatter for injection by passing an Android Context to
 * EditEntryModule.providesBloodGlucoseFormatter. The Context is obtained from a Provider when
 * get() runs.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.features.editentry.formatterfamily.BloodGlucoseFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditEntryModule_ProvidesBloodGlucoseFormatterFactory implements Factory<BloodGlucoseFormatter> {
  private final EditEntryModule module;

  private final Provider<Context> contextProvider;

  public EditEntryModule_ProvidesBloodGlucoseFormatterFactory(EditEntryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BloodGlucoseFormatter get() {
    // Which Context arrives depends on the bound Provider, and this factory keeps no formatter, so
    // each call may produce a new one.
    return providesBloodGlucoseFormatter(module, contextProvider.get());
  }

  public static EditEntryModule_ProvidesBloodGlucoseFormatterFactory create(EditEntryModule module,
      Provider<Context> contextProvider) {
    return new EditEntryModule_ProvidesBloodGlucoseFormatterFactory(module, contextProvider);
  }

  public static BloodGlucoseFormatter providesBloodGlucoseFormatter(EditEntryModule instance,
      Context context) {
    // A null formatter from the module triggers a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesBloodGlucoseFormatter(context));
  }
}
