/*
 * Builds the PediatricMitigationStore on top of PediatricSharedPrefs by passing the prefs from the
 * injected provider to the MultiDeviceUsageModule companion. The provider is held from
 * construction and queried again on each get(). The companion produces the store, and it is
 * checked for null before it is returned.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiDeviceUsageModule_Companion_ProvidePediatricMitigationStoreFactory implements Factory<PediatricMitigationStore> {
  private final Provider<PediatricSharedPrefs> sharedPrefsProvider;

  public MultiDeviceUsageModule_Companion_ProvidePediatricMitigationStoreFactory(
      Provider<PediatricSharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public PediatricMitigationStore get() {
    return providePediatricMitigationStore(sharedPrefsProvider.get());
  }

  public static MultiDeviceUsageModule_Companion_ProvidePediatricMitigationStoreFactory create(
      Provider<PediatricSharedPrefs> sharedPrefsProvider) {
    return new MultiDeviceUsageModule_Companion_ProvidePediatricMitigationStoreFactory(sharedPrefsProvider);
  }

  /**
   * Takes the prefs object directly, so callers holding one can build the store without a
   * provider; a null store from the companion ends in an exception.
   */
  public static PediatricMitigationStore providePediatricMitigationStore(
      PediatricSharedPrefs sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(MultiDeviceUsageModule.Companion.providePediatricMitigationStore(sharedPrefs));
  }
}
