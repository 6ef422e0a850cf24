/*
 * Builds AvatarSyncService instances for dependency injection. Each get call asks all four
 * providers for a value, in constructor order, and hands them to newInstance, which calls the
 * constructor directly. Because the constructor is private, the static create method is the only
 * way to obtain the factory, and the providers it stores never change afterwards.
 */
package com.meldalio.common.avatar;

import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.io.android.ImageSaver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvatarSyncService_Factory implements Factory<AvatarSyncService> {
  private final Provider<AvatarHttpService> avatarHttpServiceProvider;

  private final Provider<AvatarStore> avatarStoreProvider;

  private final Provider<AuthorizedImageLoader> imageLoaderProvider;

  private final Provider<ImageSaver> imageSaverProvider;

  private AvatarSyncService_Factory(Provider<AvatarHttpService> avatarHttpServiceProvider,
      Provider<AvatarStore> avatarStoreProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<ImageSaver> imageSaverProvider) {
    this.avatarHttpServiceProvider = avatarHttpServiceProvider;
    this.avatarStoreProvider = avatarStoreProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageSaverProvider = imageSaverProvider;
  }

  @Override
  public AvatarSyncService get() {
    // The providers are consulted on every call and nothing is cached here, so whether two calls
    // share dependencies depends only on how each provider is scoped.
    return newInstance(avatarHttpServiceProvider.get(), avatarStoreProvider.get(), imageLoaderProvider.get(), imageSaverProvider.get());
  }

  public static AvatarSyncService_Factory create(
      Provider<AvatarHttpService> avatarHttpServiceProvider,
      Provider<AvatarStore> avatarStoreProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<ImageSaver> imageSaverProvider) {
    return new AvatarSyncService_Factory(avatarHttpServiceProvider, avatarStoreProvider, imageLoaderProvider, imageSaverProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the service without providers; get
   * also routes through here.
   */
  public static AvatarSyncService newInstance(AvatarHttpService avatarHttpService,
      AvatarStore avatarStore, AuthorizedImageLoader imageLoader, ImageSaver imageSaver) {
    return new AvatarSyncService(avatarHttpService, avatarStore, imageLoader, imageSaver);
  }
}
