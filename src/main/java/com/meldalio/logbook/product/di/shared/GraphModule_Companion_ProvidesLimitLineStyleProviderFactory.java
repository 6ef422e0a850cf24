/*
 * Supplies a LimitLineStyleProvider to Dagger by calling the static companion method on
 * GraphModule, with no module instance and no dependencies. Because the factory holds no state,
 * create() hands out one shared instance from a holder class, and get() null-checks the
 * companion's result.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.ui.components.therapygraph.limitlines.LimitLineStyleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphModule_Companion_ProvidesLimitLineStyleProviderFactory implements Factory<LimitLineStyleProvider> {
  @Override
  public LimitLineStyleProvider get() {
    return providesLimitLineStyleProvider();
  }

  public static GraphModule_Companion_ProvidesLimitLineStyleProviderFactory create() {
    // Returns the same factory on every call instead of allocating one.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls {@link GraphModule.Companion#providesLimitLineStyleProvider()} and checks the result for null.
   */
  public static LimitLineStyleProvider providesLimitLineStyleProvider() {
    LimitLineStyleProvider provider = GraphModule.Companion.providesLimitLineStyleProvider();
    Preconditions.checkNotNull(provider);
    return provider;
  }

  /**
   * The JVM initializes this class on first access to INSTANCE, so the factory is created lazily
   * and only once, even with concurrent callers.
   */
  public static final class InstanceHolder {
    static final GraphModule_Companion_ProvidesLimitLineStyleProviderFactory INSTANCE = new GraphModule_Companion_ProvidesLimitLineStyleProviderFactory();

    /**
     * Private so the holder is never instantiated; it exists only for its static field.
     */
    private InstanceHolder() {}
  }
}
