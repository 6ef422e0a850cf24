/*
 * Supplies PediatricMitigationsTestSection instances to Dagger from five providers: the build
 * type, the enabled feature provider, the use case that deactivates the client app installation
 * ID, the use case that reads and updates the account usage mode, and the pediatric shared
 * preferences. create only keeps the providers. get reads all five on each call, and newInstance
 * passes them to the constructor in the same order.
 */
package com.meldalio.logbook.feature.testsection.pediatricmitigrations;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.multidevicedetection.DeactivateClientAppInstallationIdUseCase;
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricSharedPrefs;
import com.meldalio.logbook.common.multidevicedetection.usecase.GetAndUpdateAccountUsageModeIfNecessary;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PediatricMitigationsTestSection_Factory implements Factory {
  private final Provider buildTypeProvider;

  private final Provider enabledFeatureProvider;

  private final Provider deactivateClientAppInstallationIdProvider;

  private final Provider getAndUpdateAccountUsageModeIfNecessaryProvider;

  private final Provider pediatricSharedPrefsProvider;

  /**
   * The constructor is private, so instances come from create, which takes the providers in the
   * same order as newInstance takes the values.
   */
  private PediatricMitigationsTestSection_Factory(Provider buildTypeProvider,
      Provider enabledFeatureProvider,
      Provider deactivateClientAppInstallationIdProvider,
      Provider getAndUpdateAccountUsageModeIfNecessaryProvider,
      Provider pediatricSharedPrefsProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.deactivateClientAppInstallationIdProvider = deactivateClientAppInstallationIdProvider;
    this.getAndUpdateAccountUsageModeIfNecessaryProvider = getAndUpdateAccountUsageModeIfNecessaryProvider;
    this.pediatricSharedPrefsProvider = pediatricSharedPrefsProvider;
  }

  @Override
  public PediatricMitigationsTestSection get() {
    // Every call builds a fresh section and asks each provider once, left to right in field order.
    // An exception thrown by any provider stops construction before the constructor runs.
    return newInstance((BuildType) buildTypeProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (DeactivateClientAppInstallationIdUseCase) deactivateClientAppInstallationIdProvider.get(), (GetAndUpdateAccountUsageModeIfNecessary) getAndUpdateAccountUsageModeIfNecessaryProvider.get(), (PediatricSharedPrefs) pediatricSharedPrefsProvider.get());
  }

  public static PediatricMitigationsTestSection_Factory create(
      Provider buildTypeProvider,
      Provider enabledFeatureProvider,
      Provider deactivateClientAppInstallationIdProvider,
      Provider getAndUpdateAccountUsageModeIfNecessaryProvider,
      Provider pediatricSharedPrefsProvider) {
    return new PediatricMitigationsTestSection_Factory(buildTypeProvider, enabledFeatureProvider, deactivateClientAppInstallationIdProvider, getAndUpdateAccountUsageModeIfNecessaryProvider, pediatricSharedPrefsProvider);
  }

  /**
   * Static so the section can be built directly from values already at hand, without wrapping each
   * one in a Provider.
   */
  public static PediatricMitigationsTestSection newInstance(BuildType buildType,
      EnabledFeatureProvider enabledFeatureProvider,
      DeactivateClientAppInstallationIdUseCase deactivateClientAppInstallationId,
      GetAndUpdateAccountUsageModeIfNecessary getAndUpdateAccountUsageModeIfNecessary,
      PediatricSharedPrefs pediatricSharedPrefs) {
    return new PediatricMitigationsTestSection(buildType, enabledFeatureProvider, deactivateClientAppInstallationId, getAndUpdateAccountUsageModeIfNecessary, pediatricSharedPrefs);
  }
}
