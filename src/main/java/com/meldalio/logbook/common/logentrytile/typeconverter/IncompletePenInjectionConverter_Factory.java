package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds IncompletePenInjectionConverter. get() reads a ResourceProvider from the held g_2 on each
 * call, and the cast is the only type check.
 */
public final class IncompletePenInjectionConverter_Factory implements d_2 {
  private final g_2 resourceProvider;

  private IncompletePenInjectionConverter_Factory(g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public IncompletePenInjectionConverter get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static IncompletePenInjectionConverter_Factory create(
      g_2 resourceProvider) {
    return new IncompletePenInjectionConverter_Factory(resourceProvider);
  }

  public static IncompletePenInjectionConverter newInstance(ResourceProvider resourceProvider) {
    return new IncompletePenInjectionConverter(resourceProvider);
  }
}
