/*
 * Assembles CreateFeedbackUseCase from seven dependencies: build config, backend name formatter,
 * backend store, client info, resources, user profile store and pro store. create only stores the
 * providers, so nothing is requested from them until get runs; get then asks each provider once
 * and hands the results to newInstance.
 */
package com.meldalio.logbook.feature.feedback;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.network.factory.BackendNameFormatter;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.network.factory.model.ClientInfo;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateFeedbackUseCase_Factory implements Factory {
  private final Provider appBuildConfigProvider;

  private final Provider backendNameFormatterProvider;

  private final Provider backendStoreProvider;

  private final Provider clientInfoProvider;

  private final Provider resourceProvider;

  private final Provider userProfileStoreProvider;

  private final Provider proStoreProvider;

  /**
   * Providers are kept instead of values so that dependencies are obtained when get builds the use
   * case, not when the factory is made.
   */
  private CreateFeedbackUseCase_Factory(Provider appBuildConfigProvider,
      Provider backendNameFormatterProvider, Provider backendStoreProvider,
      Provider clientInfoProvider, Provider resourceProvider,
      Provider userProfileStoreProvider, Provider proStoreProvider) {
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.backendNameFormatterProvider = backendNameFormatterProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.resourceProvider = resourceProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.proStoreProvider = proStoreProvider;
  }

  @Override
  public CreateFeedbackUseCase get() {
    // Arguments are positional, so this provider order must match the CreateFeedbackUseCase
    // constructor. Java evaluates them left to right, so the providers are called in that order,
    // and a result of the wrong type throws ClassCastException before the use case is built.
    return newInstance((AppBuildConfig) appBuildConfigProvider.get(), (BackendNameFormatter) backendNameFormatterProvider.get(), (BackendStore) backendStoreProvider.get(), (ClientInfo) clientInfoProvider.get(), (ResourceProvider) resourceProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (ProStore) proStoreProvider.get());
  }

  /**
   * No provider is called here, so the factory can be wired up before any of its dependencies
   * exist.
   */
  public static CreateFeedbackUseCase_Factory create(Provider appBuildConfigProvider,
      Provider backendNameFormatterProvider, Provider backendStoreProvider,
      Provider clientInfoProvider, Provider resourceProvider,
      Provider userProfileStoreProvider, Provider proStoreProvider) {
    return new CreateFeedbackUseCase_Factory(appBuildConfigProvider, backendNameFormatterProvider, backendStoreProvider, clientInfoProvider, resourceProvider, userProfileStoreProvider, proStoreProvider);
  }

  /**
   * Direct construction path for callers that already hold all seven values; it skips the
   * providers entirely.
   */
  public static CreateFeedbackUseCase newInstance(AppBuildConfig appBuildConfig,
      BackendNameFormatter backendNameFormatter, BackendStore backendStore, ClientInfo clientInfo,
      ResourceProvider resourceProvider, UserProfileStore userProfileStore, ProStore proStore) {
    return new CreateFeedbackUseCase(appBuildConfig, backendNameFormatter, backendStore, clientInfo, resourceProvider, userProfileStore, proStore);
  }
}
