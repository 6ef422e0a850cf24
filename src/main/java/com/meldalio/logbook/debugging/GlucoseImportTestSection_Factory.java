/*
 * Provides GlucoseImportTestSection objects for dependency injection by combining the build type
 * with a GlucoseReadingImporter. The stored providers are consulted only inside get, which
 * forwards both values to newInstance. create is an alternate entry point that is equivalent to
 * the constructor.
 */
package com.meldalio.logbook.debugging;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.dataconnections.glucometer.GlucoseReadingImporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlucoseImportTestSection_Factory implements Factory<GlucoseImportTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<GlucoseReadingImporter> glucoseReadingImporterProvider;

  public GlucoseImportTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<GlucoseReadingImporter> glucoseReadingImporterProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.glucoseReadingImporterProvider = glucoseReadingImporterProvider;
  }

  public static GlucoseImportTestSection_Factory create(Provider<BuildType> buildTypeProvider,
      Provider<GlucoseReadingImporter> glucoseReadingImporterProvider) {
    return new GlucoseImportTestSection_Factory(buildTypeProvider, glucoseReadingImporterProvider);
  }

  public static GlucoseImportTestSection newInstance(BuildType buildType,
      GlucoseReadingImporter glucoseReadingImporter) {
    return new GlucoseImportTestSection(buildType, glucoseReadingImporter);
  }

  @Override
  public GlucoseImportTestSection get() {
    // The build type is resolved before the importer, and each call constructs a new section
    // instead of reusing an earlier one.
    return newInstance(buildTypeProvider.get(), glucoseReadingImporterProvider.get());
  }
}
