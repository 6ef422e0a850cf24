package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds IncompletePenInjectionConverter. get() reads a ResourceProvider from the held Provider on each
 * call, and the cast is the only type check.
 */
public final class IncompletePenInjectionConverter_Factory implements Factory {
  private final Provider resourceProvider;

  private IncompletePenInjectionConverter_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public IncompletePenInjectionConverter get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static IncompletePenInjectionConverter_Factory create(
      Provider resourceProvider) {
    return new IncompletePenInjectionConverter_Factory(resourceProvider);
  }

  public static IncompletePenInjectionConverter newInstance(ResourceProvider resourceProvider) {
    return new IncompletePenInjectionConverter(resourceProvider);
  }
}
