/*
 * Builds the AndroidResourceProvider from a Context, a Markdown instance and a
 * ForceLtrEnglishIfNeededUseCase through ResourceProviderDaggerBindings.Companion. get() reads the
 * three stored providers on each call and hands the values to the static providesResourceProvider.
 * That method performs the companion call and the null check.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.logbook.common.forceltr.ForceLtrEnglishIfNeededUseCase;
import com.meldalio.markup.markdown.Markdown;
import com.meldalio.resources.tools.AndroidResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResourceProviderDaggerBindings_Companion_ProvidesResourceProviderFactory implements Factory<AndroidResourceProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Markdown> markdownProvider;

  // Holds the supplier of the ForceLtrEnglishIfNeededUseCase that becomes the third argument of
  // the companion method.
  private final Provider<ForceLtrEnglishIfNeededUseCase> shouldForceLtrEnglishProvider;

  public ResourceProviderDaggerBindings_Companion_ProvidesResourceProviderFactory(
      Provider<Context> contextProvider, Provider<Markdown> markdownProvider,
      Provider<ForceLtrEnglishIfNeededUseCase> shouldForceLtrEnglishProvider) {
    this.contextProvider = contextProvider;
    this.markdownProvider = markdownProvider;
    this.shouldForceLtrEnglishProvider = shouldForceLtrEnglishProvider;
  }

  @Override
  public AndroidResourceProvider get() {
    // Providers are read left to right, so the Context provider runs before the Markdown and
    // use-case providers. Every call repeats all three lookups.
    return providesResourceProvider(contextProvider.get(), markdownProvider.get(), shouldForceLtrEnglishProvider.get());
  }

  public static ResourceProviderDaggerBindings_Companion_ProvidesResourceProviderFactory create(
      Provider<Context> contextProvider, Provider<Markdown> markdownProvider,
      Provider<ForceLtrEnglishIfNeededUseCase> shouldForceLtrEnglishProvider) {
    return new ResourceProviderDaggerBindings_Companion_ProvidesResourceProviderFactory(contextProvider, markdownProvider, shouldForceLtrEnglishProvider);
  }

  public static AndroidResourceProvider providesResourceProvider(Context context, Markdown markdown,
      ForceLtrEnglishIfNeededUseCase forceLtrEnglishIfNeededUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(ResourceProviderDaggerBindings.Companion.providesResourceProvider(context, markdown, forceLtrEnglishIfNeededUseCase));
  }
}
