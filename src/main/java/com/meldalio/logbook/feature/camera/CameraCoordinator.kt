/*
 * Runs the flow for getting an image from the camera or the gallery, starting from a
 * choose-or-take bottom sheet when the coordinator starts. Before opening the system camera with a
 * new photo file, taking a photo checks in turn for a camera, then for camera permission, then for
 * a pro subscription on meal images. Results from both the camera and the gallery are processed in
 * a coroutine on the location's active scope and passed to finishWithPhotoRetrieved, which
 * refreshes and syncs the avatar or reports the photo id, then finishes the location.
 * loadingImageMutation is shared with the bottom sheet and shows processing, and any failure
 * resets it and shows a generic error dialog.
 */
package com.meldalio.logbook.feature.camera

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.getActiveScope
import com.meldalio.common.avatar.AvatarStore
import com.meldalio.common.avatar.AvatarSyncSubject
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.common.io.ImageFileService
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.feature.camera.photofile.CopyFileToInternalStorageUseCase
import com.meldalio.logbook.feature.camera.photofile.CopyPhotoFileToExternalStorageUseCase
import com.meldalio.logbook.feature.camera.photofile.CreatePhotoFileUseCase
import com.meldalio.logbook.feature.camera.photofile.IsImageFileValidUseCase
import com.meldalio.logbook.feature.camera.photofile.PhotoFile
import com.meldalio.logbook.feature.camera.photofile.PhotoId
import com.meldalio.logbook.feature.camera.photofile.TransformPhotoFileUseCase
import com.meldalio.logbook.feature.camera.systemdestination.PickImageArgs
import com.meldalio.logbook.feature.camera.systemdestination.PickImageDestination
import com.meldalio.logbook.feature.camera.systemdestination.TakePhotoArgs
import com.meldalio.logbook.feature.camera.systemdestination.TakePhotoDestination
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

public open class CameraCoordinator(
    private val avatarStore: AvatarStore,
    private val cameraPermission: CoordinatorDestination<CameraPermissionCoordinator, CameraPermissionCoordinator.Args>,
    private val createPhotoFile: CreatePhotoFileUseCase,
    private val copyFileToInternalStorage: CopyFileToInternalStorageUseCase,
    private val copyPhotoFileToExternalStorage: CopyPhotoFileToExternalStorageUseCase,
    private val imageFileService: ImageFileService,
    private val imageLoader: AnonymousImageLoader,
    private val hasCamera: HasCameraUseCase,
    private val hasCameraPermissionDeclaredButNotGranted: HasCameraPermissionDeclaredButNotGrantedUseCase,
    private val isImageFileValid: IsImageFileValidUseCase,
    private val proStore: ProStore,
    private val syncCoordinator: SyncCoordinator,
    private val transformPhotoFile: TransformPhotoFileUseCase,
) : Coordinator<CameraArgs>() {

    /**
     * Handed to the bottom sheet through its Args. It is set to true when a camera or gallery
     * result arrives and set back to false only when processing fails, because on success the
     * whole location finishes instead.
     */
    @VisibleForTesting
    internal val loadingImageMutation = MutableStateFlow(false)

    override fun onStart() {
        goToChooseOrTakePhoto()
    }

    private fun goToChooseOrTakePhoto() {
        // The sheet gets three callbacks. Its cancel callback is location::finish, so cancelling
        // ends this coordinator's whole location, not just the sheet.
        navigator.goToInternal(
            ChooseOrTakePhotoBottomSheetDialogFragment,
            AssumableFutureLocation(),
            ChooseOrTakePhotoBottomSheetDialogFragment.Args(
                loadingImageMutation,
                ::goToTakePhoto,
                ::goToPickImage,
                location::finish,
            )
        )
    }

    private fun goToTakePhoto() {
        // The order of checks matters: a device without a camera gets the no-camera dialog even if
        // permission is also missing, and the pro check runs only once both camera checks pass.
        if (!hasCamera()) {
            goToNoCameraDialog()
        } else if (hasCameraPermissionDeclaredButNotGranted()) {
            goToRequestCameraPermission()
        } else {
            // args is copied to a local so the smart cast to MealImage holds inside the branch.
            when (val currentArgs = args) {
                is CameraArgs.ChooseAvatar -> takePhoto(currentArgs)
                is CameraArgs.MealImage -> if (!proStore.isPro) {
                    goToProRequiredDialog(currentArgs)
                } else {
                    takePhoto(currentArgs)
                }
            }
        }
    }

    private fun goToRequestCameraPermission() {
        val futureLocation = AssumableFutureLocation()
        // Passing ::goToTakePhoto as the callback means the full check chain, including the pro
        // check, runs again after the permission flow calls it.
        navigator.goToInternal(
            cameraPermission,
            futureLocation,
            CameraPermissionCoordinator.Args(
                ::goToTakePhoto,
                futureLocation::finishLocation,
            )
        )
    }

    private fun goToNoCameraDialog() {
        val futureLocation = AssumableFutureLocation()
        // The dialog finishes only its own future location on dismiss, so the bottom sheet
        // underneath stays open.
        navigator.goToInternal(
            AlertDialog,
            futureLocation,
            AlertDialogArgs(
                buildAlertDialog {
                    message(R.string.errorNoCameraAvailable)
                    primaryButton(R.string.OK)
                    onDismiss(futureLocation::finishLocation)
                }
            ),
        )
    }

    /**
     * Called from the failure handlers of both processing coroutines as well as from outside this
     * class.
     */
    fun goToGenericErrorDialog() {
        // The dialog is only shown while the navigator's location is still active.
        if (navigator.location.state == Location.State.ACTIVE) {
            val futureLocation = AssumableFutureLocation()
            navigator.goToInternal(
                AlertDialog,
                futureLocation,
                AlertDialogArgs(
                    buildAlertDialog {
                        message(R.string.generic_error_title)
                        primaryButton(R.string.OK)
                        onDismiss(futureLocation::finishLocation)
                    }
                )
            )
        }
    }

    private fun goToProRequiredDialog(mealImageArgs: CameraArgs.MealImage) {
        val futureLocation = AssumableFutureLocation()
        navigator.goToInternal(
            AlertDialog,
            futureLocation,
            AlertDialogArgs(
                buildAlertDialog {
                    title(R.string.goProCallToActionExplanation)
                    message(R.string.pleaseSubscribeToUseFeature)
                    // Subscribing calls the caller's purchase callback; only the Cancel button
                    // finishes this dialog's location here.
                    primaryButton(R.string.subscribeNow) {
                        mealImageArgs.onGoToPurchasePro()
                    }
                    secondaryButton(R.string.Cancel) {
                        futureLocation.finishLocation()
                    }
                }
            ),
        )
    }

    open fun takePhoto(args: CameraArgs) {
        // Avatar photos always use the fixed AVATAR id, while meal images get a new id, as decided
        // by createFor.
        val photoId = PhotoId.createFor(args)
        takePhoto(createPhotoFile(photoId))
    }

    private fun takePhoto(photo: PhotoFile) {
        val futureLocation = AssumableFutureLocation()
        navigator.goToInternal(
            TakePhotoDestination,
            futureLocation,
            TakePhotoArgs(
                photo.fileUri,
                {
                    // On a successful capture the caller is notified and the loading flag is
                    // raised before the processing coroutine starts, so the sheet shows loading
                    // right away.
                    notifyPhotoAttachedFromCamera()
                    loadingImageMutation.value = true
                    location.getActiveScope().launch {
                        // processTakenPhoto wraps every exception in a Result, so failures land
                        // here: loading is cleared, the error is logged as non-fatal, and the
                        // error dialog is shown.
                        processTakenPhoto(photo).onFailure { error ->
                            loadingImageMutation.value = false
                            Log.logNonFatalCrash(error)
                            goToGenericErrorDialog()
                        }
                    }
                },
                futureLocation::finishLocation
            ),
        )
    }

    private fun goToPickImage() {
        val futureLocation = AssumableFutureLocation()
        navigator.goToInternal(
            PickImageDestination,
            futureLocation,
            PickImageArgs(
                { uri ->
                    notifyPhotoAttachedFromGallery()
                    // Same handling as the camera path, but the gallery hands back a content Uri
                    // and no file was created in advance.
                    loadingImageMutation.value = true
                    location.getActiveScope().launch {
                        processPickedImage(uri).onFailure { error ->
                            loadingImageMutation.value = false
                            Log.logNonFatalCrash(error)
                            goToGenericErrorDialog()
                        }
                    }
                },
                futureLocation::finishLocation,
            ),
        )
    }

    /**
     * Example: ChooseAvatar args give AVATAR each time, while any MealImage args give a new id
     * from create().
     */
    private fun PhotoId.Companion.createFor(args: CameraArgs): PhotoId =
        when (args) {
            is CameraArgs.ChooseAvatar -> AVATAR
            else -> create()
        }

    /**
     * Steps run in this order: the photo is transformed first, then copied out for meal images
     * when external saving is enabled, then the result is delivered. A throw in any step,
     * including finishWithPhotoRetrieved, becomes a failed Result.
     */
    internal suspend fun processTakenPhoto(file: PhotoFile): Result<Unit> =
        runCatching {
            transformPhotoFile(file)
            // Avatars are never copied to external storage, and gallery picks skip this step
            // entirely because processPickedImage has no such branch.
            if (args is CameraArgs.MealImage && imageFileService.saveImageToExternalStorage) {
                copyPhotoFileToExternalStorage(file)
            }
            finishWithPhotoRetrieved(file)
        }

    // Copies the picked image into internal storage and transforms the copy.
    private suspend fun processPickedImage(uri: Uri): Result<Unit> =
        runCatching {
            // An invalid Uri throws here, and runCatching turns that into a failure, so the caller
            // shows the generic error dialog.
            if (!isImageFileValid(uri)) {
                throw IllegalArgumentException("Image file is not valid")
            }
            val photoId = PhotoId.createFor(args)
            // The image is copied into internal storage first, so the transform and the returned
            // PhotoFile work on the internal copy rather than the picked Uri.
            val file = copyFileToInternalStorage(photoId, uri)
            transformPhotoFile(file)
            finishWithPhotoRetrieved(file)
        }

    private fun finishWithPhotoRetrieved(photoFile: PhotoFile) {
        val currentArgs = args
        when (currentArgs) {
            is CameraArgs.ChooseAvatar -> {
                // The cached avatar is invalidated so the next load reads the new file; the flag
                // then marks it for upload before the avatar sync starts.
                imageLoader.invalidateInCache(avatarStore.avatar)
                avatarStore.avatarNeedsUpload = true
                syncCoordinator.sync(AvatarSyncSubject::class.java)
            }
            is CameraArgs.MealImage -> {
                // Meal image callers receive only the raw id value, not the file or its Uri.
                currentArgs.onImageRetrieved(photoFile.id.value)
            }
        }
        // Finishing the location in both branches closes the sheet and ends the flow, which is why
        // loadingImageMutation is never reset on success.
        location.finish()
    }

    /**
     * Does nothing for ChooseAvatar args or when the callback is null; unlike the gallery variant,
     * it is public.
     */
    fun notifyPhotoAttachedFromCamera() {
        (args as? CameraArgs.MealImage)?.onPhotoAttachedFromCamera?.invoke()
    }

    private fun notifyPhotoAttachedFromGallery() {
        (args as? CameraArgs.MealImage)?.onPhotoAttachedFromGallery?.invoke()
    }
}
