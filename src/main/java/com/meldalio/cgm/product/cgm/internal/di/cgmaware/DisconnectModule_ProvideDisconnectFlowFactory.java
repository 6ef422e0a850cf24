/*
 * Dagger factory for DisconnectFlow that combines a DisconnectFlowFactory and a CgmId. Both come
 * from providers and go to the singleton DisconnectModule.INSTANCE, so no module object is stored.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware;

import dagger.internal.Preconditions;

import com.meldalio.cgm.common.cgmdisconnect.DisconnectFlow;
import com.meldalio.cgm.common.cgmdisconnect.DisconnectFlowFactory;
import com.meldalio.cgm.common.entity.cgm.CgmId;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DisconnectModule_ProvideDisconnectFlowFactory implements Factory {
  private final Provider disconnectFlowFactoryProvider;

  private final Provider cgmIdProvider;

  private DisconnectModule_ProvideDisconnectFlowFactory(
      Provider disconnectFlowFactoryProvider, Provider cgmIdProvider) {
    this.disconnectFlowFactoryProvider = disconnectFlowFactoryProvider;
    this.cgmIdProvider = cgmIdProvider;
  }

  @Override
  public DisconnectFlow get() {
    // Resolves the flow factory first, then the CGM id, both anew on every call.
    return provideDisconnectFlow((DisconnectFlowFactory) disconnectFlowFactoryProvider.get(), (CgmId) cgmIdProvider.get());
  }

  public static DisconnectModule_ProvideDisconnectFlowFactory create(
      Provider disconnectFlowFactoryProvider, Provider cgmIdProvider) {
    return new DisconnectModule_ProvideDisconnectFlowFactory(disconnectFlowFactoryProvider, cgmIdProvider);
  }

  public static DisconnectFlow provideDisconnectFlow(DisconnectFlowFactory disconnectFlowFactory,
      CgmId cgmId) {
    // Goes through the shared INSTANCE, so each call uses the same module object.
    DisconnectFlow disconnectFlow = DisconnectModule.INSTANCE.provideDisconnectFlow(disconnectFlowFactory, cgmId);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(disconnectFlow);
    return disconnectFlow;
  }
}
