package com.meldalio.logbook.feature.pro.purchasing.googleplay;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * The ResourceProvider is read on each get(), not captured at create(), so every use case gets
 * whatever instance the provider returns then.
 */
public final class GetFormattedSubscriptionSavingsUseCase_Factory implements d_2 {
  private final g_2 resourceProvider;

  private GetFormattedSubscriptionSavingsUseCase_Factory(
      g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static GetFormattedSubscriptionSavingsUseCase_Factory create(
      g_2 resourceProvider) {
    return new GetFormattedSubscriptionSavingsUseCase_Factory(resourceProvider);
  }

  public static GetFormattedSubscriptionSavingsUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new GetFormattedSubscriptionSavingsUseCase(resourceProvider);
  }

  @Override
  public GetFormattedSubscriptionSavingsUseCase get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }
}
