/*
 * Supplies InsulinDetailsProvider by calling the no-argument providesInsulinDetailsProvider method
 * of InsulinEntityModule on each get(), with no Providers of its own and no caching.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.common.entity.insulin.InsulinDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsulinEntityModule_ProvidesInsulinDetailsProviderFactory implements Factory<InsulinDetailsProvider> {
  private final InsulinEntityModule module;

  public InsulinEntityModule_ProvidesInsulinDetailsProviderFactory(InsulinEntityModule module) {
    this.module = module;
  }

  @Override
  public InsulinDetailsProvider get() {
    return providesInsulinDetailsProvider(module);
  }

  public static InsulinEntityModule_ProvidesInsulinDetailsProviderFactory create(
      InsulinEntityModule module) {
    return new InsulinEntityModule_ProvidesInsulinDetailsProviderFactory(module);
  }

  public static InsulinDetailsProvider providesInsulinDetailsProvider(InsulinEntityModule instance) {
    // Throws NullPointerException if the module returns null, so an injection site never receives
    // a null InsulinDetailsProvider from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesInsulinDetailsProvider());
  }
}
