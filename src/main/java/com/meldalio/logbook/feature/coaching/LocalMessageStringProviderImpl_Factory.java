package com.meldalio.logbook.feature.coaching;

import Ic.a_2;

import com.meldalio.resources.tools.ResourceProvider;

import xc.d_2;

/**
 * Each get() wraps whatever ResourceProvider the source returns at that moment in a fresh
 * LocalMessageStringProviderImpl.
 */
public final class LocalMessageStringProviderImpl_Factory implements d_2 {
  private final a_2 resourceProvider;

  public LocalMessageStringProviderImpl_Factory(a_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LocalMessageStringProviderImpl get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static LocalMessageStringProviderImpl_Factory create(
      a_2 resourceProvider) {
    return new LocalMessageStringProviderImpl_Factory(resourceProvider);
  }

  public static LocalMessageStringProviderImpl newInstance(ResourceProvider resourceProvider) {
    return new LocalMessageStringProviderImpl(resourceProvider);
  }
}
