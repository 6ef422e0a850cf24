/*
 * Fills the five dependency fields of a TestTilesActivity from Dagger Provider instances. The
 * constructor, or the static create method, stores one provider per dependency. injectMembers then
 * calls get on each provider and passes the result to a static setter that assigns the matching
 * field directly. The static setters can also be called on their own to set a single field.
 * Because the fields are assigned directly, they cannot be private in TestTilesActivity.
 */
package com.meldalio.logbook.feature.testpage.tiles;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.common.tag.TagIconProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestTilesActivity_MembersInjector implements MembersInjector<TestTilesActivity> {
  /**
   * Each field holds a provider rather than a value; get is called only when injectMembers runs,
   * so each injection asks the provider again and may receive a new or shared object, depending on
   * how the provider is bound.
   */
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

  /**
   * Takes the same providers as the constructor and returns the instance typed as the
   * MembersInjector interface.
   */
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
    // Providers are asked in this order: resource provider, tile value converter, tag icon
    // provider, view model, image loader. If one get throws, the fields after it stay unset while
    // the earlier ones remain assigned.
    injectResourceProvider(instance, resourceProvider.get());
    injectTileValueConverter(instance, tileValueConverterProvider.get());
    injectTagIconProvider(instance, tagIconProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field without any check, so a null argument leaves the field null.
   */
  public static void injectImageLoader(TestTilesActivity instance,
      AuthorizedImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectResourceProvider(TestTilesActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectTagIconProvider(TestTilesActivity instance,
      TagIconProvider tagIconProvider) {
    instance.tagIconProvider = tagIconProvider;
  }

  public static void injectTileValueConverter(TestTilesActivity instance,
      TileValueConverter tileValueConverter) {
    instance.tileValueConverter = tileValueConverter;
  }

  public static void injectViewModel(TestTilesActivity instance,
      RetainedViewModel<TestTilesViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
