/*
 * Puts an AuthorizedImageLoader and a GenerateImageUriFromIdUseCase into an ImageTile after the
 * tile already exists, under Dagger's MembersInjector contract. Each injectMembers call asks both
 * Provider values for a value, first the loader and then the URI use case, and hands each one to
 * its static setter. Callers can also use those setters directly with ready values.
 */
package com.meldalio.logbook.features.editentry.tilefamily.presentationtile;

import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase;

import dagger.internal.Provider;
import dagger.MembersInjector;

/**
 * Sets both fields of an ImageTile from the two Provider values given to create; the constructor is
 * private, so create is the only way in.
 */
public final class ImageTile_MembersInjector implements MembersInjector {
  private final Provider imageLoaderProvider;

  private final Provider generateImageUriFromIdProvider;

  private ImageTile_MembersInjector(Provider imageLoaderProvider,
      Provider generateImageUriFromIdProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.generateImageUriFromIdProvider = generateImageUriFromIdProvider;
  }

  public void injectMembers(Object instance) {
    // Casting here means any object that is not an ImageTile fails with ClassCastException.
    injectMembers((ImageTile) instance);
  }

  public void injectMembers(ImageTile instance) {
    // The loader field is already set before the second get() runs, so if that call throws, the
    // tile is left half filled.
    injectImageLoader(instance, (AuthorizedImageLoader) imageLoaderProvider.get());
    injectGenerateImageUriFromId(instance, (GenerateImageUriFromIdUseCase) generateImageUriFromIdProvider.get());
  }

  public static MembersInjector create(
      Provider imageLoaderProvider,
      Provider generateImageUriFromIdProvider) {
    return new ImageTile_MembersInjector(imageLoaderProvider, generateImageUriFromIdProvider);
  }

  public static void injectImageLoader(ImageTile instance, AuthorizedImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectGenerateImageUriFromId(ImageTile instance,
      GenerateImageUriFromIdUseCase generateImageUriFromId) {
    instance.generateImageUriFromId = generateImageUriFromId;
  }
}
