/*
 * Supplies ConditionalGlucometerActionFactory instances to Dagger from seven providers: RPC
 * access, an IO coroutine scope, the target-range helper, the popup action queue, the
 * conditional-action notifier, the device store and enabled-feature lookups. create() holds the
 * providers, get() resolves them, and newInstance() calls the constructor. Nothing is cached
 * between calls, so every get() returns a fresh action factory built from whatever the providers
 * hand back at that moment.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.rpc.api.RPC;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionNotifier;
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper;
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConditionalGlucometerActionFactory_Factory implements Factory<ConditionalGlucometerActionFactory> {
  /**
   * Each dependency is kept as a provider rather than a resolved value, so lookup waits until
   * get() is called.
   */
  private final Provider<RPC> rpcProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<UserTargetRangeHelper> userTargetRangeHelperProvider;

  private final Provider<PopupActionQueue> popupActionQueueProvider;

  private final Provider<ConditionalActionNotifier> conditionalActionNotifierProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * Private, so create() is the entry point. It passes the providers through in the same order
   * they are stored.
   */
  private ConditionalGlucometerActionFactory_Factory(Provider<RPC> rpcProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<UserTargetRangeHelper> userTargetRangeHelperProvider,
      Provider<PopupActionQueue> popupActionQueueProvider,
      Provider<ConditionalActionNotifier> conditionalActionNotifierProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.rpcProvider = rpcProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.userTargetRangeHelperProvider = userTargetRangeHelperProvider;
    this.popupActionQueueProvider = popupActionQueueProvider;
    this.conditionalActionNotifierProvider = conditionalActionNotifierProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public ConditionalGlucometerActionFactory get() {
    // Seven provider lookups happen left to right on each call. If any provider throws, the later
    // ones are not queried and no action factory is built.
    return newInstance(rpcProvider.get(), ioCoroutineScopeProvider.get(), userTargetRangeHelperProvider.get(), popupActionQueueProvider.get(), conditionalActionNotifierProvider.get(), deviceStoreProvider.get(), enabledFeatureProvider.get());
  }

  public static ConditionalGlucometerActionFactory_Factory create(Provider<RPC> rpcProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<UserTargetRangeHelper> userTargetRangeHelperProvider,
      Provider<PopupActionQueue> popupActionQueueProvider,
      Provider<ConditionalActionNotifier> conditionalActionNotifierProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new ConditionalGlucometerActionFactory_Factory(rpcProvider, ioCoroutineScopeProvider, userTargetRangeHelperProvider, popupActionQueueProvider, conditionalActionNotifierProvider, deviceStoreProvider, enabledFeatureProvider);
  }

  /**
   * Static, so a caller already holding the seven resolved objects can build the action factory
   * without providers. The arguments reach the constructor in the order received.
   */
  public static ConditionalGlucometerActionFactory newInstance(RPC rpc,
      IoCoroutineScope ioCoroutineScope, UserTargetRangeHelper userTargetRangeHelper,
      PopupActionQueue popupActionQueue, ConditionalActionNotifier conditionalActionNotifier,
      DeviceStore deviceStore, EnabledFeatureProvider enabledFeatureProvider) {
    return new ConditionalGlucometerActionFactory(rpc, ioCoroutineScope, userTargetRangeHelper, popupActionQueue, conditionalActionNotifier, deviceStore, enabledFeatureProvider);
  }
}
