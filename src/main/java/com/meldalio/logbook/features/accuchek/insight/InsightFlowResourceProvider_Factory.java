/*
 * Builds InsightFlowResourceProvider objects for Dagger from five injected providers. The
 * constructor stores the providers without resolving them. get() resolves each one and passes the
 * results to newInstance, which calls the InsightFlowResourceProvider constructor. create is a
 * static wrapper over the constructor. newInstance lets code that already holds the five
 * dependencies build the object without providers.
 */
package com.meldalio.logbook.features.accuchek.insight;

import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver;
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightPumpDeviceRemover;
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.InsightPairingHandler;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightFlowResourceProvider_Factory implements Factory<InsightFlowResourceProvider> {
  /**
   * Holds a Provider of ResourceProvider, not a ResourceProvider itself, and it is only resolved
   * inside get().
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<InsightPairingHandler> pairingHandlerProvider;

  private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

  private final Provider<DeviceNameResolver> deviceNameResolverProvider;

  private final Provider<InsightPumpDeviceRemover> insightDeviceRemoverProvider;

  /**
   * Stores the five providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public InsightFlowResourceProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<InsightPairingHandler> pairingHandlerProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<InsightPumpDeviceRemover> insightDeviceRemoverProvider) {
    this.resourceProvider = resourceProvider;
    this.pairingHandlerProvider = pairingHandlerProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.insightDeviceRemoverProvider = insightDeviceRemoverProvider;
  }

  @Override
  public InsightFlowResourceProvider get() {
    // Resolves the providers left to right, from the resource provider first to the device remover
    // last, and then constructs. Every call ends in a new InsightFlowResourceProvider, but whether
    // the five dependencies are shared between calls depends on what each Provider returns.
    return newInstance(resourceProvider.get(), pairingHandlerProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), insightDeviceRemoverProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static InsightFlowResourceProvider_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<InsightPairingHandler> pairingHandlerProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<InsightPumpDeviceRemover> insightDeviceRemoverProvider) {
    return new InsightFlowResourceProvider_Factory(resourceProvider, pairingHandlerProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, insightDeviceRemoverProvider);
  }

  public static InsightFlowResourceProvider newInstance(ResourceProvider resourceProvider,
      InsightPairingHandler pairingHandler,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DeviceNameResolver deviceNameResolver,
      InsightPumpDeviceRemover insightDeviceRemover) {
    // Arguments are positional, so their order here decides which value reaches which parameter of
    // the InsightFlowResourceProvider constructor.
    return new InsightFlowResourceProvider(resourceProvider, pairingHandler, deviceConnectionStrategyResolver, deviceNameResolver, insightDeviceRemover);
  }
}
