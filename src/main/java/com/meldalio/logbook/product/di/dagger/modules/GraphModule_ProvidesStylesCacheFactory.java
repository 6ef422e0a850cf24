/*
 * Supplies an LruCache keyed by StyleHash with RenderConfig values, built entirely by the
 * GraphModule method with no injected dependencies.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import androidx.collection.LruCache;

import com.meldalio.ui.components.graph.android.style.RenderConfig;
import com.meldalio.ui.components.graph.android.style.StyleHash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphModule_ProvidesStylesCacheFactory implements Factory<LruCache<StyleHash, RenderConfig>> {
  private final GraphModule module;

  public GraphModule_ProvidesStylesCacheFactory(GraphModule module) {
    this.module = module;
  }

  @Override
  public LruCache<StyleHash, RenderConfig> get() {
    // No cache is stored in this class; each get() returns whatever the module method returns on
    // that call.
    return providesStylesCache(module);
  }

  public static GraphModule_ProvidesStylesCacheFactory create(GraphModule module) {
    return new GraphModule_ProvidesStylesCacheFactory(module);
  }

  public static LruCache<StyleHash, RenderConfig> providesStylesCache(GraphModule instance) {
    // A null from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesStylesCache());
  }
}
