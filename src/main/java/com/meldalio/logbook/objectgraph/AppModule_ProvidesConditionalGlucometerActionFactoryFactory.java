/*
 * Supplies a ConditionalGlucometerActionFactory for Dagger from seven dependencies: an RPC, an
 * IoCoroutineScope, a UserTargetRangeHelper, a PopupActionQueue, a ConditionalActionNotifier, a
 * DeviceStore and an EnabledFeatureProvider. The constructor stores one provider per dependency.
 * get() resolves all seven, calls AppModule.providesConditionalGlucometerActionFactory and checks
 * the result for null. The constructor and create take the same parameters in the same order, and
 * get() hands them on positionally.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.rpc.api.RPC;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base.ConditionalGlucometerActionFactory;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionNotifier;
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper;
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConditionalGlucometerActionFactoryFactory implements Factory<ConditionalGlucometerActionFactory> {
  private final AppModule module;

  /**
   * Each of the seven provider fields feeds one module-method parameter, in the order the fields
   * are declared.
   */
  private final Provider<RPC> rpcProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<UserTargetRangeHelper> userTargetRangeHelperProvider;

  private final Provider<PopupActionQueue> popupActionQueueProvider;

  /**
   * If the notifier is bound through AppModule.provideConditionalActionNotifier, resolving this
   * provider also resolves a ConditionalActionBus.
   */
  private final Provider<ConditionalActionNotifier> conditionalActionNotifierProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public AppModule_ProvidesConditionalGlucometerActionFactoryFactory(AppModule module,
      Provider<RPC> rpcProvider, Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<UserTargetRangeHelper> userTargetRangeHelperProvider,
      Provider<PopupActionQueue> popupActionQueueProvider,
      Provider<ConditionalActionNotifier> conditionalActionNotifierProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.module = module;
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
    // All seven providers are resolved eagerly on each call, left to right from rpc to
    // enabledFeatureProvider. If any provider throws, the later providers are not queried and the
    // module method is never reached. Every dependency is looked up or built even if the resulting
    // factory never uses it.
    return providesConditionalGlucometerActionFactory(module, rpcProvider.get(), ioCoroutineScopeProvider.get(), userTargetRangeHelperProvider.get(), popupActionQueueProvider.get(), conditionalActionNotifierProvider.get(), deviceStoreProvider.get(), enabledFeatureProvider.get());
  }

  /**
   * Mirrors the constructor exactly, so adding a dependency means changing the fields,
   * constructor, create, get() and the static provide method together.
   */
  public static AppModule_ProvidesConditionalGlucometerActionFactoryFactory create(AppModule module,
      Provider<RPC> rpcProvider, Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<UserTargetRangeHelper> userTargetRangeHelperProvider,
      Provider<PopupActionQueue> popupActionQueueProvider,
      Provider<ConditionalActionNotifier> conditionalActionNotifierProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new AppModule_ProvidesConditionalGlucometerActionFactoryFactory(module, rpcProvider, ioCoroutineScopeProvider, userTargetRangeHelperProvider, popupActionQueueProvider, conditionalActionNotifierProvider, deviceStoreProvider, enabledFeatureProvider);
  }

  public static ConditionalGlucometerActionFactory providesConditionalGlucometerActionFactory(
      AppModule module, RPC rpc, IoCoroutineScope ioCoroutineScope,
      UserTargetRangeHelper userTargetRangeHelper, PopupActionQueue popupActionQueue,
      ConditionalActionNotifier conditionalActionNotifier, DeviceStore deviceStore,
      EnabledFeatureProvider enabledFeatureProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesConditionalGlucometerActionFactory(rpc, ioCoroutineScope, userTargetRangeHelper, popupActionQueue, conditionalActionNotifier, deviceStore, enabledFeatureProvider));
  }
}
