/*
 * Wires PririmexWrapperImpl from five dependencies: the Application, a BackendStore, a UserStore,
 * an EnabledFeatureProvider and a VoiceOfCustomerSurveyStore. create() takes matching providers
 * and stores them in the same order as the constructor parameters. get() later casts each resolved
 * value to its parameter type and hands the five to newInstance.
 */
package com.meldalio.logbook.common.pririmex.core;

import android.app.Application;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerSurveyStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new PririmexWrapperImpl on each get(), resolving all five providers every time. No
 * instance is cached, so callers needing one wrapper must hold on to it.
 */
public final class PririmexWrapperImpl_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider backendStoreProvider;

  private final Provider userStoreProvider;

  private final Provider enabledFeatureProvider;

  private final Provider voiceOfCustomerSurveyStoreProvider;

  private PririmexWrapperImpl_Factory(Provider applicationProvider,
      Provider backendStoreProvider, Provider userStoreProvider,
      Provider enabledFeatureProvider,
      Provider voiceOfCustomerSurveyStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.voiceOfCustomerSurveyStoreProvider = voiceOfCustomerSurveyStoreProvider;
  }

  @Override
  public PririmexWrapperImpl get() {
    // The providers are queried left to right, application first and survey store last, and each
    // result is cast before the next is requested, so a mismatched binding throws
    // ClassCastException and no wrapper is built.
    return newInstance((Application) applicationProvider.get(), (BackendStore) backendStoreProvider.get(), (UserStore) userStoreProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (VoiceOfCustomerSurveyStore) voiceOfCustomerSurveyStoreProvider.get());
  }

  public static PririmexWrapperImpl_Factory create(Provider applicationProvider,
      Provider backendStoreProvider, Provider userStoreProvider,
      Provider enabledFeatureProvider,
      Provider voiceOfCustomerSurveyStoreProvider) {
    return new PririmexWrapperImpl_Factory(applicationProvider, backendStoreProvider, userStoreProvider, enabledFeatureProvider, voiceOfCustomerSurveyStoreProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller chooses which instances go in; the arguments
   * reach the constructor unchanged and in the same order.
   */
  public static PririmexWrapperImpl newInstance(Application application,
      BackendStore backendStore, UserStore userStore,
      EnabledFeatureProvider enabledFeatureProvider,
      VoiceOfCustomerSurveyStore voiceOfCustomerSurveyStore) {
    return new PririmexWrapperImpl(application, backendStore, userStore, enabledFeatureProvider, voiceOfCustomerSurveyStore);
  }
}
