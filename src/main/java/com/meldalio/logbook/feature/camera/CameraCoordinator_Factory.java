/*
 * Builds CameraCoordinator instances for Dagger from thirteen providers, one per constructor
 * dependency. create only wraps the providers and resolves none of them. Each get() call then asks
 * every provider for a value and passes the results to newInstance, which calls the
 * CameraCoordinator constructor directly. Because newInstance is static and takes plain values,
 * code that already holds the dependencies can build a coordinator without any factory. This class
 * keeps no coordinator or dependency of its own, so whether two coordinators share a dependency
 * depends only on how each provider is bound.
 */
package com.meldalio.logbook.feature.camera;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.common.avatar.AvatarStore;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.logbook.common.io.ImageFileService;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.camera.photofile.CopyFileToInternalStorageUseCase;
import com.meldalio.logbook.feature.camera.photofile.CopyPhotoFileToExternalStorageUseCase;
import com.meldalio.logbook.feature.camera.photofile.CreatePhotoFileUseCase;
import com.meldalio.logbook.feature.camera.photofile.IsImageFileValidUseCase;
import com.meldalio.logbook.feature.camera.photofile.TransformPhotoFileUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CameraCoordinator_Factory implements Factory<CameraCoordinator> {
  /**
   * Fully qualified here while newInstance uses the imported AvatarStore name; both refer to the
   * same type.
   */
  private final Provider<com.meldalio.common.avatar.AvatarStore> avatarStoreProvider;

  /**
   * The generic arguments are part of the injection key, so only a binding typed with
   * CameraPermissionCoordinator and its Args can satisfy this provider.
   */
  private final Provider<CoordinatorDestination<CameraPermissionCoordinator, CameraPermissionCoordinator.Args>> cameraPermissionProvider;

  private final Provider<CreatePhotoFileUseCase> createPhotoFileProvider;

  private final Provider<CopyFileToInternalStorageUseCase> copyFileToInternalStorageProvider;

  private final Provider<CopyPhotoFileToExternalStorageUseCase> copyPhotoFileToExternalStorageProvider;

  private final Provider<ImageFileService> imageFileServiceProvider;

  private final Provider<AnonymousImageLoader> imageLoaderProvider;

  private final Provider<HasCameraUseCase> hasCameraProvider;

  private final Provider<HasCameraPermissionDeclaredButNotGrantedUseCase> hasCameraPermissionDeclaredButNotGrantedProvider;

  private final Provider<IsImageFileValidUseCase> isImageFileValidProvider;

  private final Provider<ProStore> proStoreProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<TransformPhotoFileUseCase> transformPhotoFileProvider;

  /**
   * Private, so instances come only from create; it stores the providers and calls none of them.
   */
  private CameraCoordinator_Factory(Provider<com.meldalio.common.avatar.AvatarStore> avatarStoreProvider,
      Provider<CoordinatorDestination<CameraPermissionCoordinator, CameraPermissionCoordinator.Args>> cameraPermissionProvider,
      Provider<CreatePhotoFileUseCase> createPhotoFileProvider,
      Provider<CopyFileToInternalStorageUseCase> copyFileToInternalStorageProvider,
      Provider<CopyPhotoFileToExternalStorageUseCase> copyPhotoFileToExternalStorageProvider,
      Provider<ImageFileService> imageFileServiceProvider,
      Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<HasCameraUseCase> hasCameraProvider,
      Provider<HasCameraPermissionDeclaredButNotGrantedUseCase> hasCameraPermissionDeclaredButNotGrantedProvider,
      Provider<IsImageFileValidUseCase> isImageFileValidProvider,
      Provider<ProStore> proStoreProvider, Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<TransformPhotoFileUseCase> transformPhotoFileProvider) {
    // Each final field is assigned once, in parameter order, so the providers stay fixed for the
    // factory's lifetime.
    this.avatarStoreProvider = avatarStoreProvider;
    this.cameraPermissionProvider = cameraPermissionProvider;
    this.createPhotoFileProvider = createPhotoFileProvider;
    this.copyFileToInternalStorageProvider = copyFileToInternalStorageProvider;
    this.copyPhotoFileToExternalStorageProvider = copyPhotoFileToExternalStorageProvider;
    this.imageFileServiceProvider = imageFileServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.hasCameraProvider = hasCameraProvider;
    this.hasCameraPermissionDeclaredButNotGrantedProvider = hasCameraPermissionDeclaredButNotGrantedProvider;
    this.isImageFileValidProvider = isImageFileValidProvider;
    this.proStoreProvider = proStoreProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.transformPhotoFileProvider = transformPhotoFileProvider;
  }

  /**
   * Providers are asked in Java's left-to-right argument order, from the avatar store through to
   * the photo transform; if one throws, the later ones are never asked and no coordinator is
   * built. Every call constructs a new CameraCoordinator: two calls give two distinct objects even
   * when all thirteen providers return the same instances.
   */
  @Override
  public CameraCoordinator get() {
    return newInstance(avatarStoreProvider.get(), cameraPermissionProvider.get(), createPhotoFileProvider.get(), copyFileToInternalStorageProvider.get(), copyPhotoFileToExternalStorageProvider.get(), imageFileServiceProvider.get(), imageLoaderProvider.get(), hasCameraProvider.get(), hasCameraPermissionDeclaredButNotGrantedProvider.get(), isImageFileValidProvider.get(), proStoreProvider.get(), syncCoordinatorProvider.get(), transformPhotoFileProvider.get());
  }

  /**
   * Takes its parameters in the same order as newInstance and the CameraCoordinator constructor;
   * nothing is resolved until get() runs.
   */
  public static CameraCoordinator_Factory create(
      Provider<com.meldalio.common.avatar.AvatarStore> avatarStoreProvider,
      Provider<CoordinatorDestination<CameraPermissionCoordinator, CameraPermissionCoordinator.Args>> cameraPermissionProvider,
      Provider<CreatePhotoFileUseCase> createPhotoFileProvider,
      Provider<CopyFileToInternalStorageUseCase> copyFileToInternalStorageProvider,
      Provider<CopyPhotoFileToExternalStorageUseCase> copyPhotoFileToExternalStorageProvider,
      Provider<ImageFileService> imageFileServiceProvider,
      Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<HasCameraUseCase> hasCameraProvider,
      Provider<HasCameraPermissionDeclaredButNotGrantedUseCase> hasCameraPermissionDeclaredButNotGrantedProvider,
      Provider<IsImageFileValidUseCase> isImageFileValidProvider,
      Provider<ProStore> proStoreProvider, Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<TransformPhotoFileUseCase> transformPhotoFileProvider) {
    return new CameraCoordinator_Factory(avatarStoreProvider, cameraPermissionProvider, createPhotoFileProvider, copyFileToInternalStorageProvider, copyPhotoFileToExternalStorageProvider, imageFileServiceProvider, imageLoaderProvider, hasCameraProvider, hasCameraPermissionDeclaredButNotGrantedProvider, isImageFileValidProvider, proStoreProvider, syncCoordinatorProvider, transformPhotoFileProvider);
  }

  /**
   * Forwards its arguments by position to the CameraCoordinator constructor without checking any
   * of them, so a null dependency reaches that constructor unchanged and any rejection is left to
   * it.
   */
  public static CameraCoordinator newInstance(AvatarStore avatarStore,
      CoordinatorDestination<CameraPermissionCoordinator, CameraPermissionCoordinator.Args> cameraPermission,
      CreatePhotoFileUseCase createPhotoFile,
      CopyFileToInternalStorageUseCase copyFileToInternalStorage,
      CopyPhotoFileToExternalStorageUseCase copyPhotoFileToExternalStorage,
      ImageFileService imageFileService, AnonymousImageLoader imageLoader,
      HasCameraUseCase hasCamera,
      HasCameraPermissionDeclaredButNotGrantedUseCase hasCameraPermissionDeclaredButNotGranted,
      IsImageFileValidUseCase isImageFileValid, ProStore proStore,
      SyncCoordinator syncCoordinator, TransformPhotoFileUseCase transformPhotoFile) {
    return new CameraCoordinator(avatarStore, cameraPermission, createPhotoFile, copyFileToInternalStorage, copyPhotoFileToExternalStorage, imageFileService, imageLoader, hasCamera, hasCameraPermissionDeclaredButNotGranted, isImageFileValid, proStore, syncCoordinator, transformPhotoFile);
  }
}
