/*
 * Hands out the DefaultMarkDownItemFactory built by the MarkupModule companion, with a null check
 * in between. No inputs are needed, so create() returns one instance owned by InstanceHolder.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.markup.markdown.factory.DefaultMarkDownItemFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MarkupModule_Companion_ProvidesDefaultMarkDownItemFactoryFactory implements Factory {
  public static MarkupModule_Companion_ProvidesDefaultMarkDownItemFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultMarkDownItemFactory providesDefaultMarkDownItemFactory() {
    DefaultMarkDownItemFactory factory = MarkupModule.Companion.providesDefaultMarkDownItemFactory();
    Preconditions.checkNotNull(factory);
    return factory;
  }

  @Override
  public DefaultMarkDownItemFactory get() {
    return providesDefaultMarkDownItemFactory();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which the JVM initializes once under its
     * class-initialization lock, so concurrent create() calls get the same object.
     */
    static final MarkupModule_Companion_ProvidesDefaultMarkDownItemFactoryFactory INSTANCE = new MarkupModule_Companion_ProvidesDefaultMarkDownItemFactoryFactory();

    private InstanceHolder() {}
  }
}
