/*
 * Produces the search FilterFormatter from a ResourceProvider and a TagIconProvider. get() pulls
 * one value from each stored provider and hands them, with the stored SearchModule, to the static
 * provideFilterFormatter. That static method can also be called directly with ready values.
 */
package com.meldalio.logbook.product.di.dagger.modules.search;

import com.meldalio.logbook.common.tag.TagIconProvider;
import com.meldalio.logbook.feature.search.presentation.FilterFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideFilterFormatterFactory implements Factory<FilterFormatter> {
  private final SearchModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TagIconProvider> tagIconProvider;

  public SearchModule_ProvideFilterFormatterFactory(SearchModule module,
      Provider<ResourceProvider> resourceProvider, Provider<TagIconProvider> tagIconProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.tagIconProvider = tagIconProvider;
  }

  @Override
  public FilterFormatter get() {
    // Nothing is cached: each call queries both providers again and asks the module again.
    return provideFilterFormatter(module, resourceProvider.get(), tagIconProvider.get());
  }

  public static SearchModule_ProvideFilterFormatterFactory create(SearchModule module,
      Provider<ResourceProvider> resourceProvider, Provider<TagIconProvider> tagIconProvider) {
    return new SearchModule_ProvideFilterFormatterFactory(module, resourceProvider, tagIconProvider);
  }

  public static FilterFormatter provideFilterFormatter(SearchModule instance,
      ResourceProvider resourceProvider, TagIconProvider tagIconProvider) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterFormatter(resourceProvider, tagIconProvider));
  }
}
