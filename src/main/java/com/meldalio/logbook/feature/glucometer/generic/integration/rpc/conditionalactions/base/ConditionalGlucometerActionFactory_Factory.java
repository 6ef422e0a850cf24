package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.rpc.api.RPC;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionNotifier;
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper;
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue;

import injection.Factory;
import injection.Provider2;

/**
 * Factory for ConditionalGlucometerActionFactory. It holds seven providers and reads them only
 * inside get().
 */
public final class ConditionalGlucometerActionFactory_Factory implements Factory<ConditionalGlucometerActionFactory> {
  private final Provider2<RPC> rpcProvider;

  private final Provider2<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider2<UserTargetRangeHelper> userTargetRangeHelperProvider;

  private final Provider2<PopupActionQueue> popupActionQueueProvider;

  private final Provider2<ConditionalActionNotifier> conditionalActionNotifierProvider;

  private final Provider2<DeviceStore> deviceStoreProvider;

  private final Provider2<EnabledFeatureProvider> enabledFeatureProvider;

  private ConditionalGlucometerActionFactory_Factory(Provider2<RPC> rpcProvider,
      Provider2<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider2<UserTargetRangeHelper> userTargetRangeHelperProvider,
      Provider2<PopupActionQueue> popupActionQueueProvider,
      Provider2<ConditionalActionNotifier> conditionalActionNotifierProvider,
      Provider2<DeviceStore> deviceStoreProvider,
      Provider2<EnabledFeatureProvider> enabledFeatureProvider) {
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
    // This must follow newInstance's order: RPC, IO scope, target range helper, popup queue,
    // notifier, device store, feature provider. Each type is distinct, so a mismatch fails to
    // compile. A new ConditionalGlucometerActionFactory is returned on every call.
    return newInstance(rpcProvider.get(), ioCoroutineScopeProvider.get(), userTargetRangeHelperProvider.get(), popupActionQueueProvider.get(), conditionalActionNotifierProvider.get(), deviceStoreProvider.get(), enabledFeatureProvider.get());
  }

  /**
   * Each call allocates a new factory wrapper, and nothing is cached here.
   */
  public static ConditionalGlucometerActionFactory_Factory create(Provider2<RPC> rpcProvider,
      Provider2<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider2<UserTargetRangeHelper> userTargetRangeHelperProvider,
      Provider2<PopupActionQueue> popupActionQueueProvider,
      Provider2<ConditionalActionNotifier> conditionalActionNotifierProvider,
      Provider2<DeviceStore> deviceStoreProvider,
      Provider2<EnabledFeatureProvider> enabledFeatureProvider) {
    return new ConditionalGlucometerActionFactory_Factory(rpcProvider, ioCoroutineScopeProvider, userTargetRangeHelperProvider, popupActionQueueProvider, conditionalActionNotifierProvider, deviceStoreProvider, enabledFeatureProvider);
  }

  /**
   * Constructs directly from resolved dependencies and bypasses the providers.
   */
  public static ConditionalGlucometerActionFactory newInstance(RPC rpc,
      IoCoroutineScope ioCoroutineScope, UserTargetRangeHelper userTargetRangeHelper,
      PopupActionQueue popupActionQueue, ConditionalActionNotifier conditionalActionNotifier,
      DeviceStore deviceStore, EnabledFeatureProvider enabledFeatureProvider) {
    return new ConditionalGlucometerActionFactory(rpc, ioCoroutineScope, userTargetRangeHelper, popupActionQueue, conditionalActionNotifier, deviceStore, enabledFeatureProvider);
  }
}
