/*
 * Builds GetFormattedSubscriptionSavingsUseCase objects for Dagger: create() stores a
 * ResourceProvider provider, and get() resolves it and passes it to newInstance(), which calls the
 * constructor.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFormattedSubscriptionSavingsUseCase_Factory implements Factory {
  private final Provider resourceProvider;

  private GetFormattedSubscriptionSavingsUseCase_Factory(
      Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static GetFormattedSubscriptionSavingsUseCase_Factory create(
      Provider resourceProvider) {
    return new GetFormattedSubscriptionSavingsUseCase_Factory(resourceProvider);
  }

  public static GetFormattedSubscriptionSavingsUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new GetFormattedSubscriptionSavingsUseCase(resourceProvider);
  }

  @Override
  public GetFormattedSubscriptionSavingsUseCase get() {
    // Resolved per call, so each returned use case gets whatever ResourceProvider the binding
    // supplies at that time; a binding of another type fails here with ClassCastException.
    return newInstance((ResourceProvider) resourceProvider.get());
  }
}
