/*
 * Supplies EnableNfcCardProvider to the Dagger graph. create stores seven Provider holders without
 * reading them. get resolves all seven in declaration order and hands the values to newInstance,
 * which passes them unchanged to the provider constructor. No instance is cached, so every get
 * returns a new card provider; whether the dependencies inside are shared depends on their own
 * bindings.
 */
package com.meldalio.logbook.feature.device.nfc.cards;

import android.content.Context;

import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.logbook.common.device.nfc.IsNfcEnabledUseCase;
import com.meldalio.logbook.common.device.nfc.NfcStateChangedProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnableNfcCardProvider_Factory implements Factory<EnableNfcCardProvider> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<LocalisedSourceType> localisedSourceTypeProvider;

  private final Provider<IsNfcEnabledUseCase> isNfcEnabledUseCaseProvider;

  /**
   * The enabled check and the change notifier come from separate holders, so each card provider
   * receives whatever those two bindings yield when get runs.
   */
  private final Provider<NfcStateChangedProvider> nfcStateChangedProvider;

  /**
   * Private, so instances come only from create. No holder is null-checked, so a null holder fails
   * only when get first calls it.
   */
  private EnableNfcCardProvider_Factory(Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Context> contextProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<LocalisedSourceType> localisedSourceTypeProvider,
      Provider<IsNfcEnabledUseCase> isNfcEnabledUseCaseProvider,
      Provider<NfcStateChangedProvider> nfcStateChangedProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.resourceProvider = resourceProvider;
    this.contextProvider = contextProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
    this.isNfcEnabledUseCaseProvider = isNfcEnabledUseCaseProvider;
    this.nfcStateChangedProvider = nfcStateChangedProvider;
  }

  @Override
  public EnableNfcCardProvider get() {
    // Resolution stops at the first holder that throws. Values already obtained are discarded, and
    // no provider is built.
    return newInstance(enabledFeatureProvider.get(), resourceProvider.get(), contextProvider.get(), deviceStoreProvider.get(), localisedSourceTypeProvider.get(), isNfcEnabledUseCaseProvider.get(), nfcStateChangedProvider.get());
  }

  public static EnableNfcCardProvider_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Context> contextProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<LocalisedSourceType> localisedSourceTypeProvider,
      Provider<IsNfcEnabledUseCase> isNfcEnabledUseCaseProvider,
      Provider<NfcStateChangedProvider> nfcStateChangedProvider) {
    return new EnableNfcCardProvider_Factory(enabledFeatureProvider, resourceProvider, contextProvider, deviceStoreProvider, localisedSourceTypeProvider, isNfcEnabledUseCaseProvider, nfcStateChangedProvider);
  }

  /**
   * Direct construction with no Provider layer. Argument order equals the constructor's, and since
   * the seven types all differ, a swapped pair fails to compile.
   */
  public static EnableNfcCardProvider newInstance(EnabledFeatureProvider enabledFeatureProvider,
      ResourceProvider resourceProvider, Context context, DeviceStore deviceStore,
      LocalisedSourceType localisedSourceType, IsNfcEnabledUseCase isNfcEnabledUseCase,
      NfcStateChangedProvider nfcStateChangedProvider) {
    return new EnableNfcCardProvider(enabledFeatureProvider, resourceProvider, context, deviceStore, localisedSourceType, isNfcEnabledUseCase, nfcStateChangedProvider);
  }
}
