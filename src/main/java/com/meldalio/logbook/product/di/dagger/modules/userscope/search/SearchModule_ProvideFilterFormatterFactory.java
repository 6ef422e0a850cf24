/*
 * Supplies a FilterFormatter for search by resolving a ResourceProvider, a TagIconProvider and an
 * AgpResourceProvider from their providers. All three are then passed to SearchModule's
 * provideFilterFormatter.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.search;

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider;
import com.meldalio.logbook.common.tag.TagIconProvider;
import com.meldalio.logbook.feature.search.presentation.FilterFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideFilterFormatterFactory implements Factory<FilterFormatter> {
  private final SearchModule module;

  /**
   * Despite its name, this field holds a Provider of ResourceProvider, not a ResourceProvider
   * itself; get() unwraps it.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TagIconProvider> tagIconProvider;

  private final Provider<AgpResourceProvider> agpResourceProvider;

  public SearchModule_ProvideFilterFormatterFactory(SearchModule module,
      Provider<ResourceProvider> resourceProvider, Provider<TagIconProvider> tagIconProvider,
      Provider<AgpResourceProvider> agpResourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.tagIconProvider = tagIconProvider;
    this.agpResourceProvider = agpResourceProvider;
  }

  @Override
  public FilterFormatter get() {
    // Each call resolves the three dependencies in argument order and asks the module again.
    // Repeated calls therefore yield whatever the module returns each time, unless the caller
    // caches the result.
    return provideFilterFormatter(module, resourceProvider.get(), tagIconProvider.get(), agpResourceProvider.get());
  }

  public static SearchModule_ProvideFilterFormatterFactory create(SearchModule module,
      Provider<ResourceProvider> resourceProvider, Provider<TagIconProvider> tagIconProvider,
      Provider<AgpResourceProvider> agpResourceProvider) {
    return new SearchModule_ProvideFilterFormatterFactory(module, resourceProvider, tagIconProvider, agpResourceProvider);
  }

  public static FilterFormatter provideFilterFormatter(SearchModule instance,
      ResourceProvider resourceProvider, TagIconProvider tagIconProvider,
      AgpResourceProvider agpResourceProvider) {
    // A null from the module is turned into a NullPointerException here rather than reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterFormatter(resourceProvider, tagIconProvider, agpResourceProvider));
  }
}
