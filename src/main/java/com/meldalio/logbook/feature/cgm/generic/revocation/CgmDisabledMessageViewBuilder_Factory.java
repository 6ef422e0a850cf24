/*
 * Supplies CgmDisabledMessageViewBuilder objects whose sole dependency is a ResourceProvider,
 * pulled from the stored provider on each get().
 */
package com.meldalio.logbook.feature.cgm.generic.revocation;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmDisabledMessageViewBuilder_Factory implements Factory<CgmDisabledMessageViewBuilder> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Reachable only through create(), which keeps the provider unresolved.
   */
  private CgmDisabledMessageViewBuilder_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CgmDisabledMessageViewBuilder get() {
    return newInstance(resourceProvider.get());
  }

  public static CgmDisabledMessageViewBuilder_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new CgmDisabledMessageViewBuilder_Factory(resourceProvider);
  }

  /**
   * Called by get() after resolution; callers that hold a ResourceProvider can use it without a
   * factory.
   */
  public static CgmDisabledMessageViewBuilder newInstance(ResourceProvider resourceProvider) {
    return new CgmDisabledMessageViewBuilder(resourceProvider);
  }
}
