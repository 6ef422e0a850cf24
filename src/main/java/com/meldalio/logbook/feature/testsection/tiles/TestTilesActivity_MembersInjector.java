/*
 * Injects five dependencies into the fields of an existing TestTilesActivity: the resource
 * provider, tile value converter, tag icon provider, a RetainedViewModel wrapper for
 * TestTilesViewModel and an authorized image loader. injectMembers pulls one value from each
 * provider and passes it to a matching static setter that writes the field directly. The static
 * setters can also be called on their own to set a single field without using any provider.
 */
package com.meldalio.logbook.feature.testsection.tiles;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.common.tag.TagIconProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestTilesActivity_MembersInjector implements MembersInjector<TestTilesActivity> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TileValueConverter> tileValueConverterProvider;

  private final Provider<TagIconProvider> tagIconProvider;

  private final Provider<RetainedViewModel<TestTilesViewModel>> viewModelProvider;

  private final Provider<AuthorizedImageLoader> imageLoaderProvider;

  public TestTilesActivity_MembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<TileValueConverter> tileValueConverterProvider,
      Provider<TagIconProvider> tagIconProvider,
      Provider<RetainedViewModel<TestTilesViewModel>> viewModelProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider) {
    this.resourceProvider = resourceProvider;
    this.tileValueConverterProvider = tileValueConverterProvider;
    this.tagIconProvider = tagIconProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TestTilesActivity> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<TileValueConverter> tileValueConverterProvider,
      Provider<TagIconProvider> tagIconProvider,
      Provider<RetainedViewModel<TestTilesViewModel>> viewModelProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider) {
    return new TestTilesActivity_MembersInjector(resourceProvider, tileValueConverterProvider, tagIconProvider, viewModelProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(TestTilesActivity instance) {
    // Fields are set in a fixed order, resource provider first and image loader last. Each
    // provider is read once per injectMembers call, so calling it again replaces all five fields
    // with fresh provider results.
    injectResourceProvider(instance, resourceProvider.get());
    injectTileValueConverter(instance, tileValueConverterProvider.get());
    injectTagIconProvider(instance, tagIconProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectResourceProvider(TestTilesActivity instance,
      ResourceProvider resourceProvider) {
    // Each static setter assigns without checks, so a null argument is stored as is and any
    // earlier value is replaced; the target fields must be visible from this package.
    instance.resourceProvider = resourceProvider;
  }

  public static void injectTileValueConverter(TestTilesActivity instance,
      TileValueConverter tileValueConverter) {
    instance.tileValueConverter = tileValueConverter;
  }

  public static void injectTagIconProvider(TestTilesActivity instance,
      TagIconProvider tagIconProvider) {
    instance.tagIconProvider = tagIconProvider;
  }

  public static void injectViewModel(TestTilesActivity instance,
      RetainedViewModel<TestTilesViewModel> viewModel) {
    // The activity receives the RetainedViewModel wrapper, not the TestTilesViewModel itself.
    instance.viewModel = viewModel;
  }

  public static void injectImageLoader(TestTilesActivity instance,
      AuthorizedImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
