/*
 * Builds VoiceOfCustomerPopUpToBeShownUseCase objects from seven injected dependencies. The
 * constructor is private, so the static create method is the only way to get a factory; it stores
 * one Provider per dependency. On each get call the factory resolves every provider and hands the
 * results to newInstance, which forwards them by position to the use case constructor. newInstance
 * can also be called directly with ready-made objects, bypassing the providers.
 */
package com.meldalio.logbook.common.pririmex.voc;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.cgm.api.CgmSettingsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.pririmex.core.PririmexWrapper;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VoiceOfCustomerPopUpToBeShownUseCase_Factory implements Factory<VoiceOfCustomerPopUpToBeShownUseCase> {
  private final Provider<Dawn> dawnProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  private final Provider<CgmSettingsStore> cgmSettingsStoreProvider;

  private final Provider<PririmexWrapper> pririmexWrapperProvider;

  private final Provider<VoiceOfCustomerSurveyStore> voiceOfCustomerSurveyStoreProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private VoiceOfCustomerPopUpToBeShownUseCase_Factory(Provider<Dawn> dawnProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider,
      Provider<CgmSettingsStore> cgmSettingsStoreProvider,
      Provider<PririmexWrapper> pririmexWrapperProvider,
      Provider<VoiceOfCustomerSurveyStore> voiceOfCustomerSurveyStoreProvider,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    this.dawnProvider = dawnProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.cgmGroundControlProvider = cgmGroundControlProvider;
    this.cgmSettingsStoreProvider = cgmSettingsStoreProvider;
    this.pririmexWrapperProvider = pririmexWrapperProvider;
    this.voiceOfCustomerSurveyStoreProvider = voiceOfCustomerSurveyStoreProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public VoiceOfCustomerPopUpToBeShownUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, dawn
    // first and appBuildConfig last. If one provider throws, the later providers are not asked and
    // no use case is built.
    return newInstance(dawnProvider.get(), deviceStoreProvider.get(), cgmGroundControlProvider.get(), cgmSettingsStoreProvider.get(), pririmexWrapperProvider.get(), voiceOfCustomerSurveyStoreProvider.get(), appBuildConfigProvider.get());
  }

  /**
   * Parameters come in the same order as the fields and the constructor. Each call returns a new
   * factory, and none is cached.
   */
  public static VoiceOfCustomerPopUpToBeShownUseCase_Factory create(
      Provider<Dawn> dawnProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider,
      Provider<CgmSettingsStore> cgmSettingsStoreProvider,
      Provider<PririmexWrapper> pririmexWrapperProvider,
      Provider<VoiceOfCustomerSurveyStore> voiceOfCustomerSurveyStoreProvider,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    return new VoiceOfCustomerPopUpToBeShownUseCase_Factory(dawnProvider, deviceStoreProvider, cgmGroundControlProvider, cgmSettingsStoreProvider, pririmexWrapperProvider, voiceOfCustomerSurveyStoreProvider, appBuildConfigProvider);
  }

  /**
   * All seven parameter types differ, so an argument order that does not match the use case
   * constructor fails to compile rather than silently swapping values.
   */
  public static VoiceOfCustomerPopUpToBeShownUseCase newInstance(Dawn dawn,
      DeviceStore deviceStore, CgmGroundControl cgmGroundControl,
      CgmSettingsStore cgmSettingsStore, PririmexWrapper pririmexWrapper,
      VoiceOfCustomerSurveyStore voiceOfCustomerSurveyStore,
      AppBuildConfig appBuildConfig) {
    return new VoiceOfCustomerPopUpToBeShownUseCase(dawn, deviceStore, cgmGroundControl, cgmSettingsStore, pririmexWrapper, voiceOfCustomerSurveyStore, appBuildConfig);
  }
}
