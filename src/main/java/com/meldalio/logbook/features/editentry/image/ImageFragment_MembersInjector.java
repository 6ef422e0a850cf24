/*
 * Fills the three injected fields of an ImageFragment from Dagger providers. create or the
 * constructor stores the providers, and injectMembers asks each one for a value on every call and
 * writes it into the fragment. The fields are set in a fixed order: image loader, backend store,
 * then the URI use case. Nothing is checked, so a provider that returns null leaves that field
 * null. The static inject methods can also be called alone to set a single field.
 */
package com.meldalio.logbook.features.editentry.image;

import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase;
import com.meldalio.logbook.common.network.factory.BackendStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ImageFragment_MembersInjector implements MembersInjector<ImageFragment> {
  /**
   * Held as providers rather than values, so each injectMembers call gets its instances at that
   * moment; whether they are shared depends on how the providers are scoped.
   */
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

  public static MembersInjector<ImageFragment> create(
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<GenerateImageUriFromIdUseCase> generateImageUriFromIdProvider) {
    return new ImageFragment_MembersInjector(imageLoaderProvider, backendStoreProvider, generateImageUriFromIdProvider);
  }

  @Override
  public void injectMembers(ImageFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBackendStore(instance, backendStoreProvider.get());
    injectGenerateImageUriFromId(instance, generateImageUriFromIdProvider.get());
  }

  @InjectedFieldSignature("com.meldalio.logbook.features.editentry.image.ImageFragment.imageLoader")
  public static void injectImageLoader(ImageFragment instance, AuthorizedImageLoader imageLoader) {
    // Writes the field directly, so ImageFragment.imageLoader and the two fields below must stay
    // visible to this package-level class for the code to compile.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.meldalio.logbook.features.editentry.image.ImageFragment.backendStore")
  public static void injectBackendStore(ImageFragment instance, BackendStore backendStore) {
    instance.backendStore = backendStore;
  }

  @InjectedFieldSignature("com.meldalio.logbook.features.editentry.image.ImageFragment.generateImageUriFromId")
  public static void injectGenerateImageUriFromId(ImageFragment instance,
      GenerateImageUriFromIdUseCase generateImageUriFromId) {
    instance.generateImageUriFromId = generateImageUriFromId;
  }
}
