/*
 * Supplies DefaultLimitLineStyleProvider to Dagger; its one dependency is a text size provider,
 * which get resolves on each call before newInstance constructs a fresh style provider.
 */
package com.meldalio.logbook.common.graph.style;

import dagger.internal.Provider;

import com.meldalio.logbook.common.graph.helper.TextSizeProvider;

import dagger.internal.Factory;

public final class DefaultLimitLineStyleProvider_Factory implements Factory<DefaultLimitLineStyleProvider> {
  private final Provider<TextSizeProvider> textSizeProvider;

  public DefaultLimitLineStyleProvider_Factory(Provider<TextSizeProvider> textSizeProvider) {
    this.textSizeProvider = textSizeProvider;
  }

  @Override
  public DefaultLimitLineStyleProvider get() {
    // No instance is cached here, so two calls yield two distinct style providers.
    return newInstance(textSizeProvider.get());
  }

  public static DefaultLimitLineStyleProvider_Factory create(
      Provider<TextSizeProvider> textSizeProvider) {
    return new DefaultLimitLineStyleProvider_Factory(textSizeProvider);
  }

  public static DefaultLimitLineStyleProvider newInstance(TextSizeProvider textSizeProvider) {
    return new DefaultLimitLineStyleProvider(textSizeProvider);
  }
}
