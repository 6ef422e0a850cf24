/*
 * Builds a SystemLocaleResourceProvider from an Android Context, a Markdown instance and a
 * SystemLocaleProvider by calling ResourceProviderDaggerBindings.Companion. The constructor stores
 * three providers, and get() reads them in that order on every call. The static method then makes
 * the companion call and refuses a null result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.logbook.common.forceltr.SystemLocaleProvider;
import com.meldalio.logbook.common.forceltr.SystemLocaleResourceProvider;
import com.meldalio.markup.markdown.Markdown;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResourceProviderDaggerBindings_Companion_ProvidesDefaultLocaleResourceProviderFactory implements Factory<SystemLocaleResourceProvider> {
  // Supplies the Android Context handed to the companion method; which Context it is depends on
  // the provider given to create.
  private final Provider<Context> contextProvider;

  private final Provider<Markdown> markdownProvider;

  // Yields a SystemLocaleProvider, not a resource provider, and that value is passed as the third
  // argument of providesDefaultLocaleResourceProvider.
  private final Provider<SystemLocaleProvider> systemLocaleResourceProvider;

  public ResourceProviderDaggerBindings_Companion_ProvidesDefaultLocaleResourceProviderFactory(
      Provider<Context> contextProvider, Provider<Markdown> markdownProvider,
      Provider<SystemLocaleProvider> systemLocaleResourceProvider) {
    this.contextProvider = contextProvider;
    this.markdownProvider = markdownProvider;
    this.systemLocaleResourceProvider = systemLocaleResourceProvider;
  }

  @Override
  public SystemLocaleResourceProvider get() {
    // Each call repeats all three provider lookups and the companion call; this class keeps no
    // result between calls.
    return providesDefaultLocaleResourceProvider(contextProvider.get(), markdownProvider.get(), systemLocaleResourceProvider.get());
  }

  public static ResourceProviderDaggerBindings_Companion_ProvidesDefaultLocaleResourceProviderFactory create(
      Provider<Context> contextProvider, Provider<Markdown> markdownProvider,
      Provider<SystemLocaleProvider> systemLocaleResourceProvider) {
    return new ResourceProviderDaggerBindings_Companion_ProvidesDefaultLocaleResourceProviderFactory(contextProvider, markdownProvider, systemLocaleResourceProvider);
  }

  public static SystemLocaleResourceProvider providesDefaultLocaleResourceProvider(
      Context context, Markdown markdown, SystemLocaleProvider systemLocaleProvider) {
    // If the companion method returns null, checkNotNullFromProvides throws a NullPointerException
    // here rather than handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(ResourceProviderDaggerBindings.Companion.providesDefaultLocaleResourceProvider(context, markdown, systemLocaleProvider));
  }
}
