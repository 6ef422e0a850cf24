/*
 * Dagger factory that builds a DefaultAgpTagResourceProvider from an IsAgpEnabledUseCase. Each
 * get() resolves the stored provider, casts the result to the use-case interface and constructs a
 * new resource provider via newInstance. newInstance also serves callers that already hold the use
 * case.
 */
package com.meldalio.logbook.common.agpcolors.resourceproviders;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase;

public final class DefaultAgpTagResourceProvider_Factory implements Factory {
  private final Provider isAgpEnabledProvider;

  public DefaultAgpTagResourceProvider_Factory(
      Provider isAgpEnabledProvider) {
    this.isAgpEnabledProvider = isAgpEnabledProvider;
  }

  @Override
  public DefaultAgpTagResourceProvider get() {
    return newInstance((IsAgpEnabledUseCase) isAgpEnabledProvider.get());
  }

  public static DefaultAgpTagResourceProvider_Factory create(
      Provider isAgpEnabledProvider) {
    return new DefaultAgpTagResourceProvider_Factory(isAgpEnabledProvider);
  }

  public static DefaultAgpTagResourceProvider newInstance(IsAgpEnabledUseCase isAgpEnabled) {
    return new DefaultAgpTagResourceProvider(isAgpEnabled);
  }
}
