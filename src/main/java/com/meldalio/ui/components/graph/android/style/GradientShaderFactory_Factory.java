/*
 * Creates GradientShaderFactory objects from a resource provider and a LinearGradientFactory. get
 * asks the resource provider first, then the gradient factory provider, and passes both values to
 * the constructor through newInstance. Nothing is cached here, so each get returns a new object.
 */
package com.meldalio.ui.components.graph.android.style;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GradientShaderFactory_Factory implements Factory<GradientShaderFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LinearGradientFactory> linearGradientFactoryProvider;

  private GradientShaderFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<LinearGradientFactory> linearGradientFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.linearGradientFactoryProvider = linearGradientFactoryProvider;
  }

  @Override
  public GradientShaderFactory get() {
    return newInstance(resourceProvider.get(), linearGradientFactoryProvider.get());
  }

  public static GradientShaderFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<LinearGradientFactory> linearGradientFactoryProvider) {
    // A new factory is made per call because it keeps the two providers passed in.
    return new GradientShaderFactory_Factory(resourceProvider, linearGradientFactoryProvider);
  }

  public static GradientShaderFactory newInstance(ResourceProvider resourceProvider,
      LinearGradientFactory linearGradientFactory) {
    // Argument order matches the constructor, with resources first and the linear gradient factory
    // second.
    return new GradientShaderFactory(resourceProvider, linearGradientFactory);
  }
}
