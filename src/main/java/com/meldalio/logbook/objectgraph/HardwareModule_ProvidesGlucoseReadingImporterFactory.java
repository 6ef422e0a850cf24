/*
 * Produces the GlucoseReadingImporter binding by passing a resolved LogbookGlucoseReadingImporter
 * to HardwareModule.providesGlucoseReadingImporter and returning its non-null result. Its single
 * provider is itself built by HardwareModule_ProvidesLogbookGlucoseReadingImporterFactory.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.dataconnections.glucometer.GlucoseReadingImporter;
import com.meldalio.logbook.dataimport.glucometers.connection.LogbookGlucoseReadingImporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesGlucoseReadingImporterFactory implements Factory<GlucoseReadingImporter> {
  private final HardwareModule module;

  private final Provider<LogbookGlucoseReadingImporter> logbookGlucoseReadingImporterProvider;

  public HardwareModule_ProvidesGlucoseReadingImporterFactory(HardwareModule module,
      Provider<LogbookGlucoseReadingImporter> logbookGlucoseReadingImporterProvider) {
    this.module = module;
    this.logbookGlucoseReadingImporterProvider = logbookGlucoseReadingImporterProvider;
  }

  @Override
  public GlucoseReadingImporter get() {
    // The LogbookGlucoseReadingImporter is resolved on every call, so if its own binding builds a
    // fresh object each time, this one does too.
    return providesGlucoseReadingImporter(module, logbookGlucoseReadingImporterProvider.get());
  }

  public static HardwareModule_ProvidesGlucoseReadingImporterFactory create(HardwareModule module,
      Provider<LogbookGlucoseReadingImporter> logbookGlucoseReadingImporterProvider) {
    return new HardwareModule_ProvidesGlucoseReadingImporterFactory(module, logbookGlucoseReadingImporterProvider);
  }

  public static GlucoseReadingImporter providesGlucoseReadingImporter(HardwareModule instance,
      LogbookGlucoseReadingImporter logbookGlucoseReadingImporter) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesGlucoseReadingImporter(logbookGlucoseReadingImporter));
  }
}
