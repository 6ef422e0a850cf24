/*
 * Supplies ClinicalTrialTestSection objects to Dagger's graph: create stores two providers, get
 * asks each one for a value and hands both to newInstance, and newInstance calls the constructor
 * directly so callers that already hold a BuildType and an IsClinicalTrialBuildUseCase can skip
 * the providers.
 */
package com.meldalio.logbook.feature.testsection.clinicaltrial;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClinicalTrialTestSection_Factory implements Factory<ClinicalTrialTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider;

  private ClinicalTrialTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.isClinicalTrialBuildProvider = isClinicalTrialBuildProvider;
  }

  @Override
  public ClinicalTrialTestSection get() {
    // Both providers are read on every call, so each get builds a new section; whether the two
    // dependencies are shared is decided by the providers' own scoping.
    return newInstance(buildTypeProvider.get(), isClinicalTrialBuildProvider.get());
  }

  public static ClinicalTrialTestSection_Factory create(Provider<BuildType> buildTypeProvider,
      Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    return new ClinicalTrialTestSection_Factory(buildTypeProvider, isClinicalTrialBuildProvider);
  }

  public static ClinicalTrialTestSection newInstance(BuildType buildType,
      IsClinicalTrialBuildUseCase isClinicalTrialBuild) {
    return new ClinicalTrialTestSection(buildType, isClinicalTrialBuild);
  }
}
