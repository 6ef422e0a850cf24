/*
 * Builds LillyTsbPairingHelper from six dependencies: an LeScanner, the LillyTsbConnectionManager,
 * the DeviceStore and three MergeStateStorage<HistoryEventId> stores. get() resolves all six
 * Providers once per call and hands them to newInstance, which calls the constructor. create wraps
 * the Providers into a new factory.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow;

import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.logbook.feature.pen.lillytsb.core.LillyTsbConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LillyTsbPairingHelper_Factory implements Factory<LillyTsbPairingHelper> {
  private final Provider<LeScanner> leScannerProvider;

  private final Provider<LillyTsbConnectionManager> lillyTsbConnectionManagerProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  /**
   * The three merge-state Providers have the exact same type, MergeStateStorage<HistoryEventId>,
   * so the type system cannot tell them apart. The caller of create and the constructor must agree
   * on the order: basal injection, then basic bolus, then incomplete injection. If the three
   * stores are meant to differ, the distinction must come from how each Provider is bound, since
   * this class carries no marker of its own.
   */
  private final Provider<MergeStateStorage<HistoryEventId>> basalInjectionMergeStateStorageProvider;

  private final Provider<MergeStateStorage<HistoryEventId>> basicBolusMergeStateStorageProvider;

  private final Provider<MergeStateStorage<HistoryEventId>> incompleteInjectionMergeStateStorageProvider;

  public LillyTsbPairingHelper_Factory(Provider<LeScanner> leScannerProvider,
      Provider<LillyTsbConnectionManager> lillyTsbConnectionManagerProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<MergeStateStorage<HistoryEventId>> basalInjectionMergeStateStorageProvider,
      Provider<MergeStateStorage<HistoryEventId>> basicBolusMergeStateStorageProvider,
      Provider<MergeStateStorage<HistoryEventId>> incompleteInjectionMergeStateStorageProvider) {
    this.leScannerProvider = leScannerProvider;
    this.lillyTsbConnectionManagerProvider = lillyTsbConnectionManagerProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.basalInjectionMergeStateStorageProvider = basalInjectionMergeStateStorageProvider;
    this.basicBolusMergeStateStorageProvider = basicBolusMergeStateStorageProvider;
    this.incompleteInjectionMergeStateStorageProvider = incompleteInjectionMergeStateStorageProvider;
  }

  @Override
  public LillyTsbPairingHelper get() {
    // Swapping any two of the last three arguments here still compiles. For example, it would hand
    // the basal injection merge state to the slot read as basic bolus. The order must mirror the
    // field names.
    return newInstance(leScannerProvider.get(), lillyTsbConnectionManagerProvider.get(), deviceStoreProvider.get(), basalInjectionMergeStateStorageProvider.get(), basicBolusMergeStateStorageProvider.get(), incompleteInjectionMergeStateStorageProvider.get());
  }

  public static LillyTsbPairingHelper_Factory create(Provider<LeScanner> leScannerProvider,
      Provider<LillyTsbConnectionManager> lillyTsbConnectionManagerProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<MergeStateStorage<HistoryEventId>> basalInjectionMergeStateStorageProvider,
      Provider<MergeStateStorage<HistoryEventId>> basicBolusMergeStateStorageProvider,
      Provider<MergeStateStorage<HistoryEventId>> incompleteInjectionMergeStateStorageProvider) {
    return new LillyTsbPairingHelper_Factory(leScannerProvider, lillyTsbConnectionManagerProvider, deviceStoreProvider, basalInjectionMergeStateStorageProvider, basicBolusMergeStateStorageProvider, incompleteInjectionMergeStateStorageProvider);
  }

  /**
   * newInstance repeats the same three same-typed parameters, so direct callers face the same
   * positional rule as get().
   */
  public static LillyTsbPairingHelper newInstance(LeScanner leScanner,
      LillyTsbConnectionManager lillyTsbConnectionManager, DeviceStore deviceStore,
      MergeStateStorage<HistoryEventId> basalInjectionMergeStateStorage,
      MergeStateStorage<HistoryEventId> basicBolusMergeStateStorage,
      MergeStateStorage<HistoryEventId> incompleteInjectionMergeStateStorage) {
    return new LillyTsbPairingHelper(leScanner, lillyTsbConnectionManager, deviceStore, basalInjectionMergeStateStorage, basicBolusMergeStateStorage, incompleteInjectionMergeStateStorage);
  }
}
