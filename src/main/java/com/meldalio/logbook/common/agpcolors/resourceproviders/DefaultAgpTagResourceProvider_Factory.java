package com.meldalio.logbook.common.agpcolors.resourceproviders;

import dagger.internal.Factory;

import bd.a_2;

import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase;

public final class DefaultAgpTagResourceProvider_Factory implements Factory {
  private final a_2 isAgpEnabledProvider;

  public DefaultAgpTagResourceProvider_Factory(
      a_2 isAgpEnabledProvider) {
    this.isAgpEnabledProvider = isAgpEnabledProvider;
  }

  @Override
  public DefaultAgpTagResourceProvider get() {
    // The use case is fetched from isAgpEnabledProvider on each get() and cast unchecked, so any
    // other type throws ClassCastException here.
    return newInstance((IsAgpEnabledUseCase) isAgpEnabledProvider.get());
  }

  public static DefaultAgpTagResourceProvider_Factory create(
      a_2 isAgpEnabledProvider) {
    return new DefaultAgpTagResourceProvider_Factory(isAgpEnabledProvider);
  }

  public static DefaultAgpTagResourceProvider newInstance(IsAgpEnabledUseCase isAgpEnabled) {
    return new DefaultAgpTagResourceProvider(isAgpEnabled);
  }
}
