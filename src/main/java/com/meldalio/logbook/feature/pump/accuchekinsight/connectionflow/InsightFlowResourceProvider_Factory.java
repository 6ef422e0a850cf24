/*
 * Produces InsightFlowResourceProvider for Dagger from five collaborators: resources, a pairing
 * handler, a connection-strategy resolver, a default device-name resolver and the pump device
 * remover. create stores one provider for each collaborator, get() resolves them and forwards them
 * to newInstance, and newInstance invokes the constructor. The remover has the same type that
 * InsightPumpDeviceRemover_Factory.get() returns.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver;
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightPumpDeviceRemover;
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.InsightPairingHandler;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsightFlowResourceProvider_Factory implements Factory {
  /**
   * The field named resourceProvider holds a Provider whose value get() casts to ResourceProvider;
   * it is not a ResourceProvider itself.
   */
  private final Provider resourceProvider;

  private final Provider pairingHandlerProvider;

  private final Provider deviceConnectionStrategyResolverProvider;

  private final Provider deviceNameResolverProvider;

  private final Provider insightDeviceRemoverProvider;

  private InsightFlowResourceProvider_Factory(Provider resourceProvider,
      Provider pairingHandlerProvider,
      Provider deviceConnectionStrategyResolverProvider,
      Provider deviceNameResolverProvider,
      Provider insightDeviceRemoverProvider) {
    this.resourceProvider = resourceProvider;
    this.pairingHandlerProvider = pairingHandlerProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.insightDeviceRemoverProvider = insightDeviceRemoverProvider;
  }

  @Override
  public InsightFlowResourceProvider get() {
    // Each call resolves all five providers in field order and casts each result, so every call
    // builds a new InsightFlowResourceProvider from whatever the providers return at that moment.
    return newInstance((ResourceProvider) resourceProvider.get(), (InsightPairingHandler) pairingHandlerProvider.get(), (DeviceConnectionStrategyResolver) deviceConnectionStrategyResolverProvider.get(), (DefaultDeviceNameResolver) deviceNameResolverProvider.get(), (InsightPumpDeviceRemover) insightDeviceRemoverProvider.get());
  }

  /**
   * Parameter order must match the constructor's. All five parameters are Provider, so a mix-up such as
   * pairingHandlerProvider with deviceNameResolverProvider only surfaces as a ClassCastException
   * in get().
   */
  public static InsightFlowResourceProvider_Factory create(
      Provider resourceProvider,
      Provider pairingHandlerProvider,
      Provider deviceConnectionStrategyResolverProvider,
      Provider deviceNameResolverProvider,
      Provider insightDeviceRemoverProvider) {
    return new InsightFlowResourceProvider_Factory(resourceProvider, pairingHandlerProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, insightDeviceRemoverProvider);
  }

  /**
   * Takes collaborators that are already resolved and typed, so the resource provider can be built
   * by hand without going through Dagger or any provider.
   */
  public static InsightFlowResourceProvider newInstance(ResourceProvider resourceProvider,
      InsightPairingHandler pairingHandler,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DefaultDeviceNameResolver deviceNameResolver, InsightPumpDeviceRemover insightDeviceRemover) {
    return new InsightFlowResourceProvider(resourceProvider, pairingHandler, deviceConnectionStrategyResolver, deviceNameResolver, insightDeviceRemover);
  }
}
