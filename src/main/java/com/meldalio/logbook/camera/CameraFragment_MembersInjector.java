/*
 * Supplies a CameraFragment with its image handler, file service, order state and sync
 * coordinator. The providers are stored at construction and only queried when injectMembers runs.
 * Each one is asked exactly once per call, and the result goes to a static setter that assigns the
 * fragment's field directly.
 */
package com.meldalio.logbook.camera;

import com.meldalio.logbook.common.glucometer.RocheOrderState;
import com.meldalio.logbook.common.io.android.FileService;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<ImageHandler> imageHandlerProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<RocheOrderState> rocheOrderStateProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  /**
   * Stores the four providers without calling them, so building the injector creates none of the
   * dependencies.
   */
  public CameraFragment_MembersInjector(Provider<ImageHandler> imageHandlerProvider,
      Provider<FileService> fileServiceProvider, Provider<RocheOrderState> rocheOrderStateProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.imageHandlerProvider = imageHandlerProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.rocheOrderStateProvider = rocheOrderStateProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<ImageHandler> imageHandlerProvider, Provider<FileService> fileServiceProvider,
      Provider<RocheOrderState> rocheOrderStateProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new CameraFragment_MembersInjector(imageHandlerProvider, fileServiceProvider, rocheOrderStateProvider, syncCoordinatorProvider);
  }

  /**
   * Assignment order is image handler, file service, order state, then sync coordinator. An
   * exception from any get() stops the sequence and leaves the fields after it unassigned.
   */
  @Override
  public void injectMembers(CameraFragment instance) {
    injectImageHandler(instance, imageHandlerProvider.get());
    injectFileService(instance, fileServiceProvider.get());
    injectRocheOrderState(instance, rocheOrderStateProvider.get());
    injectSyncCoordinator(instance, syncCoordinatorProvider.get());
  }

  public static void injectImageHandler(CameraFragment instance, ImageHandler imageHandler) {
    instance.imageHandler = imageHandler;
  }

  public static void injectFileService(CameraFragment instance, FileService fileService) {
    instance.fileService = fileService;
  }

  /**
   * Writes the value as given, null included. The fragment's field must be reachable from this
   * package for the direct assignment to compile.
   */
  public static void injectRocheOrderState(CameraFragment instance,
      RocheOrderState rocheOrderState) {
    instance.rocheOrderState = rocheOrderState;
  }

  public static void injectSyncCoordinator(CameraFragment instance,
      SyncCoordinator syncCoordinator) {
    instance.syncCoordinator = syncCoordinator;
  }
}
