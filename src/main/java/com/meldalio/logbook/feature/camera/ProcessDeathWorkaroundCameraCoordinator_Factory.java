/*
 * Builds ProcessDeathWorkaroundCameraCoordinator instances for Dagger from the same thirteen
 * provider types that CameraCoordinator_Factory takes, in the same order. create only stores the
 * providers. Each get() resolves all of them and hands the values to newInstance, which calls the
 * coordinator's constructor. The static newInstance path skips providers entirely for callers that
 * already hold the dependencies. This factory caches nothing, so whether coordinators share a
 * dependency is decided only by the providers' bindings.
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

public final class ProcessDeathWorkaroundCameraCoordinator_Factory implements Factory<ProcessDeathWorkaroundCameraCoordinator> {
  /**
   * Fully qualified here, while newInstance uses the imported name; both refer to one AvatarStore
   * type.
   */
  private final Provider<com.meldalio.common.avatar.AvatarStore> avatarStoreProvider;

  /**
   * Because the generic arguments form part of the injection key, only a binding typed with
   * CameraPermissionCoordinator and its Args matches this provider.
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
   * Private, leaving create as the only way to obtain a factory; it stores the providers and calls
   * none of them.
   */
  private ProcessDeathWorkaroundCameraCoordinator_Factory(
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
    // Each final field is set once, in parameter order, so every provider stays fixed for the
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
   * Providers are asked in argument order, from the avatar store to the photo transform; an
   * exception from one stops the rest and leaves no coordinator. Each call yields a new
   * ProcessDeathWorkaroundCameraCoordinator, so three get() calls give three separate objects even
   * if every provider returns a shared instance.
   */
  @Override
  public ProcessDeathWorkaroundCameraCoordinator get() {
    return newInstance(avatarStoreProvider.get(), cameraPermissionProvider.get(), createPhotoFileProvider.get(), copyFileToInternalStorageProvider.get(), copyPhotoFileToExternalStorageProvider.get(), imageFileServiceProvider.get(), imageLoaderProvider.get(), hasCameraProvider.get(), hasCameraPermissionDeclaredButNotGrantedProvider.get(), isImageFileValidProvider.get(), proStoreProvider.get(), syncCoordinatorProvider.get(), transformPhotoFileProvider.get());
  }

  /**
   * Takes its parameters in the constructor's order and resolves none of them, so no dependency is
   * requested until get() is first called.
   */
  public static ProcessDeathWorkaroundCameraCoordinator_Factory create(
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
    return new ProcessDeathWorkaroundCameraCoordinator_Factory(avatarStoreProvider, cameraPermissionProvider, createPhotoFileProvider, copyFileToInternalStorageProvider, copyPhotoFileToExternalStorageProvider, imageFileServiceProvider, imageLoaderProvider, hasCameraProvider, hasCameraPermissionDeclaredButNotGrantedProvider, isImageFileValidProvider, proStoreProvider, syncCoordinatorProvider, transformPhotoFileProvider);
  }

  /**
   * Passes every argument by position straight to the ProcessDeathWorkaroundCameraCoordinator
   * constructor without checking it, so null arguments reach that constructor unchanged.
   */
  public static ProcessDeathWorkaroundCameraCoordinator newInstance(AvatarStore avatarStore,
      CoordinatorDestination<CameraPermissionCoordinator, CameraPermissionCoordinator.Args> cameraPermission,
      CreatePhotoFileUseCase createPhotoFile,
      CopyFileToInternalStorageUseCase copyFileToInternalStorage,
      CopyPhotoFileToExternalStorageUseCase copyPhotoFileToExternalStorage,
      ImageFileService imageFileService, AnonymousImageLoader imageLoader,
      HasCameraUseCase hasCamera,
      HasCameraPermissionDeclaredButNotGrantedUseCase hasCameraPermissionDeclaredButNotGranted,
      IsImageFileValidUseCase isImageFileValid, ProStore proStore, SyncCoordinator syncCoordinator,
      TransformPhotoFileUseCase transformPhotoFile) {
    return new ProcessDeathWorkaroundCameraCoordinator(avatarStore, cameraPermission, createPhotoFile, copyFileToInternalStorage, copyPhotoFileToExternalStorage, imageFileService, imageLoader, hasCamera, hasCameraPermissionDeclaredButNotGranted, isImageFileValid, proStore, syncCoordinator, transformPhotoFile);
  }
}
