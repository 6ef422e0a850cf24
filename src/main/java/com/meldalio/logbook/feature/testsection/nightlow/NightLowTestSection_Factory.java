package com.meldalio.logbook.feature.testsection.nightlow;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.buildconfig.BuildType;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.integration.pushnotification.PushNotificationHandler;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.cgm.api.devicestore.CurrentPairedCgmProvider;
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new NightLowTestSection from eight Provider values on every get(). Nothing is cached between
 * calls.
 */
public final class NightLowTestSection_Factory implements Factory {
  private final Provider buildTypeProvider;

  private final Provider dawnProvider;

  private final Provider ioCoroutineScopeProvider;

  private final Provider cgmSettingsProvider;

  private final Provider externalIdsRepositoryProvider;

  private final Provider cgmGroundControlProvider;

  private final Provider pushNotificationHandlerProvider;

  private final Provider currentPairedCgmProvider;

  private NightLowTestSection_Factory(Provider buildTypeProvider,
      Provider dawnProvider, Provider ioCoroutineScopeProvider,
      Provider cgmSettingsProvider,
      Provider externalIdsRepositoryProvider,
      Provider cgmGroundControlProvider,
      Provider pushNotificationHandlerProvider,
      Provider currentPairedCgmProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.dawnProvider = dawnProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.externalIdsRepositoryProvider = externalIdsRepositoryProvider;
    this.cgmGroundControlProvider = cgmGroundControlProvider;
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
    this.currentPairedCgmProvider = currentPairedCgmProvider;
  }

  @Override
  public NightLowTestSection get() {
    // The cast order mirrors the newInstance parameters exactly. Every field is a Provider, so swapping
    // two of them in create() or the constructor still compiles. The mistake only surfaces here,
    // as a ClassCastException when get() runs.
    return newInstance((BuildType) buildTypeProvider.get(), (Dawn) dawnProvider.get(),
        (IoCoroutineScope) ioCoroutineScopeProvider.get(), (CgmSettingsProvider) cgmSettingsProvider.get(),
        (ExternalIdsRepository) externalIdsRepositoryProvider.get(),
        (CgmGroundControl) cgmGroundControlProvider.get(),
        (PushNotificationHandler) pushNotificationHandlerProvider.get(),
        (CurrentPairedCgmProvider) currentPairedCgmProvider.get());
  }

  /**
   * All eight parameters are positional and share the type Provider. Keep this order identical to the
   * constructor and to newInstance, because the compiler cannot catch a mix-up.
   */
  public static NightLowTestSection_Factory create(Provider buildTypeProvider,
      Provider dawnProvider, Provider ioCoroutineScopeProvider,
      Provider cgmSettingsProvider,
      Provider externalIdsRepositoryProvider,
      Provider cgmGroundControlProvider,
      Provider pushNotificationHandlerProvider,
      Provider currentPairedCgmProvider) {
    return new NightLowTestSection_Factory(buildTypeProvider, dawnProvider, ioCoroutineScopeProvider, cgmSettingsProvider, externalIdsRepositoryProvider, cgmGroundControlProvider, pushNotificationHandlerProvider, currentPairedCgmProvider);
  }

  /**
   * Lets callers that already hold all eight dependencies construct the section directly. The dawn
   * parameter is a Dawn.
   */
  public static NightLowTestSection newInstance(BuildType buildType, Dawn dawn,
      IoCoroutineScope ioCoroutineScope, CgmSettingsProvider cgmSettingsProvider,
      ExternalIdsRepository externalIdsRepository, CgmGroundControl cgmGroundControl,
      PushNotificationHandler pushNotificationHandler,
      CurrentPairedCgmProvider currentPairedCgmProvider) {
    return new NightLowTestSection(buildType, dawn, ioCoroutineScope, cgmSettingsProvider, externalIdsRepository, cgmGroundControl, pushNotificationHandler, currentPairedCgmProvider);
  }
}
