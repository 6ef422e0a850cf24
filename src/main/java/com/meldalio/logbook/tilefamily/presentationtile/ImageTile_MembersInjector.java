/*
 * Dagger members injector that fills ImageTile's package-visible imageLoader and
 * generateImageUriFromId fields from two held providers. injectMembers resolves the loader first
 * and the URI use case second, each through a static inject method. Those methods can also be
 * called with objects resolved elsewhere.
 */
package com.meldalio.logbook.tilefamily.presentationtile;

import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageTile_MembersInjector implements MembersInjector<ImageTile> {
  private final Provider<AuthorizedImageLoader> imageLoaderProvider;

  private final Provider<GenerateImageUriFromIdUseCase> generateImageUriFromIdProvider;

  public ImageTile_MembersInjector(Provider<AuthorizedImageLoader> imageLoaderProvider,
     Provider<GenerateImageUriFromIdUseCase> generateImageUriFromIdProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.generateImageUriFromIdProvider = generateImageUriFromIdProvider;
  }

  public static MembersInjector<ImageTile> create(Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<GenerateImageUriFromIdUseCase> generateImageUriFromIdProvider) {
    return new ImageTile_MembersInjector(imageLoaderProvider, generateImageUriFromIdProvider);
  }

  @Override
  public void injectMembers(ImageTile instance) {
    // Both fields must be set before loadImage gets a non-null id, since it calls the use case and
    // then the loader.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectGenerateImageUriFromId(instance, generateImageUriFromIdProvider.get());
  }

  public static void injectImageLoader(ImageTile instance, AuthorizedImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectGenerateImageUriFromId(ImageTile instance,
      GenerateImageUriFromIdUseCase generateImageUriFromId) {
    instance.generateImageUriFromId = generateImageUriFromId;
  }
}
