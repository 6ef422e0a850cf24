/*
 * Fills three fields of an ImageFragment: an authorized image loader, a backend store and the use
 * case that turns image ids into URIs. The values come from providers fixed at construction.
 * injectMembers takes one value from each provider and passes it to a static setter, in the order
 * loader, store, URI use case. The setters can also be called directly.
 */
package com.meldalio.logbook.editentry;

import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase;
import com.meldalio.logbook.common.network.factory.BackendStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "JavadocReference",
    "deprecation",
})
public final class ImageFragment_MembersInjector implements MembersInjector<ImageFragment> {
  // Each provider is read once per injectMembers call, so repeated injection asks it again.
  private final Provider<AuthorizedImageLoader> imageLoaderProvider;

  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<GenerateImageUriFromIdUseCase> generateImageUriFromIdProvider;

  public ImageFragment_MembersInjector(Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<GenerateImageUriFromIdUseCase> generateImageUriFromIdProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.generateImageUriFromIdProvider = generateImageUriFromIdProvider;
  }

  // Builds a new injector on every call and gives the same result as the constructor.
  public static MembersInjector<ImageFragment> create(
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<GenerateImageUriFromIdUseCase> generateImageUriFromIdProvider) {
    return new ImageFragment_MembersInjector(imageLoaderProvider, backendStoreProvider, generateImageUriFromIdProvider);
  }

  @Override
  public void injectMembers(ImageFragment instance) {
    // A throwing provider stops injection here, leaving any field not yet written unset.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBackendStore(instance, backendStoreProvider.get());
    injectGenerateImageUriFromId(instance, generateImageUriFromIdProvider.get());
  }

  public static void injectImageLoader(ImageFragment instance, AuthorizedImageLoader imageLoader) {
    // Assigns the field directly, so it needs at least package visibility. A null argument is
    // stored as given.
    instance.imageLoader = imageLoader;
  }

  public static void injectBackendStore(ImageFragment instance, BackendStore backendStore) {
    instance.backendStore = backendStore;
  }

  public static void injectGenerateImageUriFromId(ImageFragment instance,
      GenerateImageUriFromIdUseCase generateImageUriFromId) {
    instance.generateImageUriFromId = generateImageUriFromId;
  }
}
