/*
 * Lets a caller capture a photo through its own camera launcher and then process the result.
 * takePhoto sends avatar requests to the base CameraCoordinator. For meal-image requests, it
 * passes the URI of the prepared PhotoFile to the caller's onGoToCamera callback. The caller is
 * then expected to report back through onPhotoTaken, which works with the inherited
 * loadingImageMutation and location. onPhotoTaken runs the inherited processTakenPhoto in the
 * active scope and then finishes the location.
 */
package com.meldalio.logbook.feature.camera

import android.annotation.SuppressLint
import android.net.Uri
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.location.attribute.getActiveScope
import com.meldalio.common.avatar.AvatarStore
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.common.io.ImageFileService
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.feature.camera.photofile.CopyFileToInternalStorageUseCase
import com.meldalio.logbook.feature.camera.photofile.CopyPhotoFileToExternalStorageUseCase
import com.meldalio.logbook.feature.camera.photofile.CreatePhotoFileUseCase
import com.meldalio.logbook.feature.camera.photofile.IsImageFileValidUseCase
import com.meldalio.logbook.feature.camera.photofile.PhotoFile
import com.meldalio.logbook.feature.camera.photofile.TransformPhotoFileUseCase
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.launch

class ProcessDeathWorkaroundCameraCoordinator(
    avatarStore: AvatarStore,
    cameraPermission: CoordinatorDestination<CameraPermissionCoordinator, CameraPermissionCoordinator.Args>,
    createPhotoFile: CreatePhotoFileUseCase,
    copyFileToInternalStorage: CopyFileToInternalStorageUseCase,
    copyPhotoFileToExternalStorage: CopyPhotoFileToExternalStorageUseCase,
    imageFileService: ImageFileService,
    imageLoader: AnonymousImageLoader,
    hasCamera: HasCameraUseCase,
    hasCameraPermissionDeclaredButNotGranted: HasCameraPermissionDeclaredButNotGrantedUseCase,
    isImageFileValid: IsImageFileValidUseCase,
    proStore: ProStore,
    syncCoordinator: SyncCoordinator,
    transformPhotoFile: TransformPhotoFileUseCase,
) : CameraCoordinator(
        proStore = proStore,
        syncCoordinator = syncCoordinator,
        avatarStore = avatarStore,
        imageLoader = imageLoader,
        hasCamera = hasCamera,
        cameraPermission = cameraPermission,
        hasCameraPermissionDeclaredButNotGranted = hasCameraPermissionDeclaredButNotGranted,
        copyFileToInternalStorage = copyFileToInternalStorage,
        copyPhotoFileToExternalStorage = copyPhotoFileToExternalStorage,
        isImageFileValid = isImageFileValid,
        createPhotoFile = createPhotoFile,
        imageFileService = imageFileService,
        transformPhotoFile = transformPhotoFile,
    ) {

    @SuppressLint("VisibleForTests")
    fun onPhotoTaken(photoFile: PhotoFile) {
        // The loading flag is raised before the coroutine starts, so the loading state shows for
        // the whole run. It is set back to false only on the failure path; on success the location
        // is finished while the flag is still true.
        loadingImageMutation.value = true
        location.getActiveScope().launch {
            // processTakenPhoto returns a Result. A failure is logged as a non-fatal crash and
            // then the generic error dialog opens; a success needs no extra step here.
            processTakenPhoto(photoFile).onFailure { error ->
                loadingImageMutation.value = false

                Log.logNonFatalCrash(error)

                goToGenericErrorDialog()
            }

            // This call sits outside onFailure, so it runs after both success and failure,
            // including after the error dialog has been requested.
            location.finish()
        }
    }

    override fun takePhoto(args: CameraArgs) {
        // The when has no else branch, so it must cover every CameraArgs subtype. A new subtype
        // will not compile until it gets a branch here.
        return when (args) {
            is CameraArgs.ChooseAvatar -> super.takePhoto(args)
            is CameraArgs.MealImage -> takePhoto(args.fileDefinition, args.onGoToCamera)
        }
    }

    /**
     * This overload does not create the file. It hands over the URI of the fileDefinition it was
     * given, so that PhotoFile must be the one later passed to onPhotoTaken.
     */
    private fun takePhoto(
        file: PhotoFile,
        onGoToCamera: (Uri) -> Unit,
    ) {
        onGoToCamera(file.fileUri)
    }
}
