/*
 * Fills the seven dependency fields of a CameraActivity from Dagger providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. That method
 * asks each provider once and hands the value to the matching static setter. The setters write
 * straight into the activity's fields, so those fields must stay non-private and inside this
 * package.
 */
package com.meldalio.logbook.camera;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.common.avatar.AvatarStore;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.logbook.common.io.android.FileService;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  /**
   * Providers are kept rather than the objects themselves, so values are fetched when injection
   * runs. Whether get() returns a shared or a new object depends on how each binding is scoped.
   */
  private final Provider<AnonymousImageLoader> imageLoaderProvider;

  private final Provider<ImageHandler> imageHandlerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AvatarStore> avatarStoreProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<EventBus> eventBusProvider;

  public CameraActivity_MembersInjector(Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<ImageHandler> imageHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<AvatarStore> avatarStoreProvider,
      Provider<FileService> fileServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider, Provider<EventBus> eventBusProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageHandlerProvider = imageHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.avatarStoreProvider = avatarStoreProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Same as calling the constructor. Every argument type is distinct, so a misordered argument
   * fails to compile rather than filling the wrong field.
   */
  public static MembersInjector<CameraActivity> create(
      Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<ImageHandler> imageHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<AvatarStore> avatarStoreProvider,
      Provider<FileService> fileServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider, Provider<EventBus> eventBusProvider) {
    return new CameraActivity_MembersInjector(imageLoaderProvider, imageHandlerProvider, dispatcherProvider, avatarStoreProvider, fileServiceProvider, syncCoordinatorProvider, eventBusProvider);
  }

  /**
   * Fetches and assigns in declaration order, image loader first and event bus last. If a
   * provider's get() throws, the fields assigned before it stay set and the later ones keep their
   * previous values. A null from a provider is written as is, with no check.
   */
  @Override
  public void injectMembers(CameraActivity instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectImageHandler(instance, imageHandlerProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectAvatarStore(instance, avatarStoreProvider.get());
    injectFileService(instance, fileServiceProvider.get());
    injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Each static setter writes one field directly with no null check, so it can also be called
   * alone to set a single dependency on an existing activity.
   */
  public static void injectImageLoader(CameraActivity instance, AnonymousImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectImageHandler(CameraActivity instance, ImageHandler imageHandler) {
    instance.imageHandler = imageHandler;
  }

  public static void injectDispatcherProvider(CameraActivity instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectAvatarStore(CameraActivity instance, AvatarStore avatarStore) {
    instance.avatarStore = avatarStore;
  }

  public static void injectFileService(CameraActivity instance, FileService fileService) {
    instance.fileService = fileService;
  }

  public static void injectSyncCoordinator(CameraActivity instance,
      SyncCoordinator syncCoordinator) {
    instance.syncCoordinator = syncCoordinator;
  }

  public static void injectEventBus(CameraActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
