/*
 * Supplies the LruCache from StyleHash to RenderConfig by calling the GraphModule companion and
 * rejecting a null result. The factory holds no inputs, so create() always returns the one
 * instance kept in InstanceHolder.
 */
package com.meldalio.logbook.product.di.shared;

import dagger.internal.Preconditions;

import androidx.collection.LruCache;
import com.meldalio.ui.components.graph.android.style.RenderConfig;
import com.meldalio.ui.components.graph.android.style.StyleHash;

import dagger.internal.Factory;

public final class GraphModule_Companion_ProvidesStylesCacheFactory implements Factory {
  public static GraphModule_Companion_ProvidesStylesCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LruCache<StyleHash, RenderConfig> providesStylesCache() {
    LruCache<StyleHash, RenderConfig> stylesCache = GraphModule.Companion.providesStylesCache();
    // Preconditions.checkNotNull throws NullPointerException when the companion returns null, so
    // get() never hands out a null cache.
    Preconditions.checkNotNull(stylesCache);
    return stylesCache;
  }

  @Override
  public LruCache<StyleHash, RenderConfig> get() {
    return providesStylesCache();
  }

  public static final class InstanceHolder {
    static final GraphModule_Companion_ProvidesStylesCacheFactory INSTANCE = new GraphModule_Companion_ProvidesStylesCacheFactory();

    private InstanceHolder() {}
  }
}
