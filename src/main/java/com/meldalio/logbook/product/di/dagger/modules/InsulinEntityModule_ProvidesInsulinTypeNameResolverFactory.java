/*
 * Supplies InsulinTypeNameResolver by calling the no-argument providesInsulinTypeNameResolver
 * method of InsulinEntityModule on each get(), with no Providers of its own and no caching.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.common.entity.insulin.InsulinTypeNameResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsulinEntityModule_ProvidesInsulinTypeNameResolverFactory implements Factory<InsulinTypeNameResolver> {
  private final InsulinEntityModule module;

  public InsulinEntityModule_ProvidesInsulinTypeNameResolverFactory(InsulinEntityModule module) {
    this.module = module;
  }

  @Override
  public InsulinTypeNameResolver get() {
    return providesInsulinTypeNameResolver(module);
  }

  public static InsulinEntityModule_ProvidesInsulinTypeNameResolverFactory create(
      InsulinEntityModule module) {
    return new InsulinEntityModule_ProvidesInsulinTypeNameResolverFactory(module);
  }

  public static InsulinTypeNameResolver providesInsulinTypeNameResolver(InsulinEntityModule instance) {
    // Throws NullPointerException if the module returns null, so an injection site never receives
    // a null InsulinTypeNameResolver from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesInsulinTypeNameResolver());
  }
}
