/*
 * Supplies a ResourceProvider that PumpControlModule builds from a Markdown instance. create()
 * stores the module and a provider of Markdown. Each get() takes a Markdown from that provider,
 * casts it and passes both to the static providesResourceProvider. The ResourceProvider type
 * returned here is the input that the time-formatter factory in this package consumes.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware;

import com.meldalio.markup.markdown.Markdown;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PumpControlModule_ProvidesResourceProviderFactory implements Factory {
  private final PumpControlModule module;

  private final Provider markdownProvider;

  private PumpControlModule_ProvidesResourceProviderFactory(PumpControlModule module,
      Provider markdownProvider) {
    this.module = module;
    this.markdownProvider = markdownProvider;
  }

  @Override
  public ResourceProvider get() {
    // The raw Provider is cast to Markdown here, so a value of another type throws
    // ClassCastException.
    return providesResourceProvider(module, (Markdown) markdownProvider.get());
  }

  public static PumpControlModule_ProvidesResourceProviderFactory create(
      PumpControlModule module, Provider markdownProvider) {
    return new PumpControlModule_ProvidesResourceProviderFactory(module, markdownProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ResourceProvider providesResourceProvider(PumpControlModule instance,
      Markdown markdown) {
    ResourceProvider resourceProvider = instance.providesResourceProvider(markdown);
    Preconditions.checkNotNullFromProvides(resourceProvider);
    return resourceProvider;
  }
}
