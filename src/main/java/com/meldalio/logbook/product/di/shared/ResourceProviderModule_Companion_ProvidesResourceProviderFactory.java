/*
 * Creates an AndroidResourceProvider from a Context, a Markdown and a
 * ForceLtrEnglishIfNeededUseCase. get() draws one value from each stored provider in that order,
 * casts it, and hands the three to the ResourceProviderModule companion, which must not return
 * null. The two resource provider factories in this package take the context and markdown inputs
 * the same way. They differ only in their third input and in their result type.
 */
package com.meldalio.logbook.product.di.shared;

import android.content.Context;

import com.meldalio.logbook.common.forceltr.ForceLtrEnglishIfNeededUseCase;
import com.meldalio.markup.markdown.Markdown;
import com.meldalio.resources.tools.AndroidResourceProvider;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ResourceProviderModule_Companion_ProvidesResourceProviderFactory implements Factory {
  private final Provider contextProvider;

  private final Provider markdownProvider;

  /**
   * Supplies a ForceLtrEnglishIfNeededUseCase, not a flag, despite the field name; get() casts its
   * value to that use case type.
   */
  private final Provider shouldForceLtrEnglishProvider;

  private ResourceProviderModule_Companion_ProvidesResourceProviderFactory(
      Provider contextProvider, Provider markdownProvider,
      Provider shouldForceLtrEnglishProvider) {
    this.contextProvider = contextProvider;
    this.markdownProvider = markdownProvider;
    this.shouldForceLtrEnglishProvider = shouldForceLtrEnglishProvider;
  }

  /**
   * The order must be context, markdown, use case. All three are Provider, so a swap compiles and
   * fails only when get() casts.
   */
  public static ResourceProviderModule_Companion_ProvidesResourceProviderFactory create(
      Provider contextProvider, Provider markdownProvider,
      Provider shouldForceLtrEnglishProvider) {
    return new ResourceProviderModule_Companion_ProvidesResourceProviderFactory(contextProvider, markdownProvider, shouldForceLtrEnglishProvider);
  }

  /**
   * The third parameter, fleinuc, is the use case. A null AndroidResourceProvider from the
   * companion ends in NullPointerException.
   */
  public static AndroidResourceProvider providesResourceProvider(Context context,
      Markdown markdown, ForceLtrEnglishIfNeededUseCase fleinuc) {
    AndroidResourceProvider provider = ResourceProviderModule.Companion.providesResourceProvider(context, markdown, fleinuc);
    Preconditions.checkNotNull(provider);
    return provider;
  }

  @Override
  public AndroidResourceProvider get() {
    return providesResourceProvider((Context) contextProvider.get(), (Markdown) markdownProvider.get(),
        (ForceLtrEnglishIfNeededUseCase) shouldForceLtrEnglishProvider.get());
  }
}
