package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver;
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightPumpDeviceRemover;
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.InsightPairingHandler;
import com.meldalio.resources.tools.ResourceProvider;

import nt.d_2;
import nt.g_2;

public final class InsightFlowResourceProvider_Factory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 pairingHandlerProvider;

  private final g_2 deviceConnectionStrategyResolverProvider;

  private final g_2 deviceNameResolverProvider;

  private final g_2 insightDeviceRemoverProvider;

  private InsightFlowResourceProvider_Factory(g_2 resourceProvider,
      g_2 pairingHandlerProvider,
      g_2 deviceConnectionStrategyResolverProvider,
      g_2 deviceNameResolverProvider,
      g_2 insightDeviceRemoverProvider) {
    this.resourceProvider = resourceProvider;
    this.pairingHandlerProvider = pairingHandlerProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.insightDeviceRemoverProvider = insightDeviceRemoverProvider;
  }

  @Override
  public InsightFlowResourceProvider get() {
    // This runs on every get(), so each call produces a new resource provider. The five casts must
    // match, in order, the types newInstance expects.
    return newInstance((ResourceProvider) resourceProvider.get(), (InsightPairingHandler) pairingHandlerProvider.get(), (DeviceConnectionStrategyResolver) deviceConnectionStrategyResolverProvider.get(), (DefaultDeviceNameResolver) deviceNameResolverProvider.get(), (InsightPumpDeviceRemover) insightDeviceRemoverProvider.get());
  }

  /**
   * Parameter order must match the constructor's. All five parameters are g_2, so a mix-up such as
   * pairingHandlerProvider with deviceNameResolverProvider only surfaces as a ClassCastException
   * in get().
   */
  public static InsightFlowResourceProvider_Factory create(
      g_2 resourceProvider,
      g_2 pairingHandlerProvider,
      g_2 deviceConnectionStrategyResolverProvider,
      g_2 deviceNameResolverProvider,
      g_2 insightDeviceRemoverProvider) {
    return new InsightFlowResourceProvider_Factory(resourceProvider, pairingHandlerProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, insightDeviceRemoverProvider);
  }

  /**
   * Constructs directly from values that are already resolved. No null checks happen before they
   * reach the constructor.
   */
  public static InsightFlowResourceProvider newInstance(ResourceProvider resourceProvider,
      InsightPairingHandler pairingHandler,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DefaultDeviceNameResolver deviceNameResolver, InsightPumpDeviceRemover insightDeviceRemover) {
    return new InsightFlowResourceProvider(resourceProvider, pairingHandler, deviceConnectionStrategyResolver, deviceNameResolver, insightDeviceRemover);
  }
}
