package com.meldalio.logbook.product.di.userscope.common

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.android.net.ImageHttpService
import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.io.ImageFileService
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterReadonlyEntryRepo
import com.meldalio.logbook.common.mealimageupload.MealImageUploadNetworking
import com.meldalio.logbook.common.mealimageupload.MealImageUploadQueue
import com.meldalio.logbook.common.mealimageupload.MealImageUploadQueueStore
import com.meldalio.logbook.common.mealimageupload.MealImageUploadTriggerUserService
import com.meldalio.logbook.common.mealimageupload.MealImageUploader
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope
import com.meldalio.logbook.common.user.userscope.di.UserScope
import okhttp3.MultipartBody
import kotlinx.coroutines.launch

/**
 * Provides the meal image upload pipeline:
 *
 * - [MealImageUploadQueue] and its [MealImageUploadQueueStore] are user scoped, so every user has
 * their own queue.
 *
 * - [MealImageUploader] runs the actual uploads and lives in the user scope too.
 *
 * - [MealImageUploadTriggerUserService] is a user service that triggers the [MealImageUploader].
 *
 * - [MealImageUploadNetworking] uploads the images via the [ImageHttpService].
 *
 * - [DataPointClusterReadonlyEntryRepo.OnMealImagesChanged] is a callback invoked when a meal's
 * images change.
 */
class MealImageUploadModule {

    /**
     * Scoped per user, so each user's pending uploads are saved under this key in the
     * SharedPreferences injected for that scope.
     */
    @UserScope
    fun providesMealImageUploadQueueStore(
        sharedPreferences: SharedPreferences,
    ): MealImageUploadQueueStore = object : MealImageUploadQueueStore {
        // Returns null until the first save, so a new user starts with nothing persisted.
        override fun load(): String? = sharedPreferences.getString(PREF_KEY_MEAL_IMAGE_UPLOAD_QUEUE, null)
        override fun save(data: String) {
            // edit {} applies the change asynchronously, and each save replaces the whole stored
            // string.
            sharedPreferences.edit { putString(PREF_KEY_MEAL_IMAGE_UPLOAD_QUEUE, data) }
        }
    }

    /**
     * One queue per user scope: the uploader and the image-change callback both receive this
     * instance.
     */
    @UserScope
    fun providesMealImageUploadQueue(store: MealImageUploadQueueStore) = MealImageUploadQueue(store)

    @UserScope
    fun providesMealImageUploader(
        queue: MealImageUploadQueue,
        imageFileService: ImageFileService,
        networking: MealImageUploadNetworking,
    ) = MealImageUploader(queue, imageFileService, networking)

    // Delegates the uploader's networking to ImageHttpService.putImage
    @UserScope
    fun providesMealImageUploadNetworking(
        imageHttpService: ImageHttpService,
    ): MealImageUploadNetworking = object : MealImageUploadNetworking {
        override suspend fun putImage(id: String, file: MultipartBody.Part) =
            imageHttpService.putImage(id, file)
    }

    /**
     * Unlike the providers above, this one has no scope annotation, but it receives the
     * user-scoped uploader.
     */
    fun providesMealImageUploadTriggerUserService(
        appActivationObserver: AppActivationObserver,
        connectivityStateProvider: ConnectivityStateProvider,
        mealImageUploader: MealImageUploader,
    ): UserService = MealImageUploadTriggerUserService(
        appActivationObserver,
        connectivityStateProvider,
        mealImageUploader,
    )

    // Enqueues inserted images, removes deleted ones and starts uploading the pending images
    fun providesOnMealImagesChanged(
        queue: MealImageUploadQueue,
        uploader: MealImageUploader,
        userCoroutineScope: UserCoroutineScope,
    ): DataPointClusterReadonlyEntryRepo.OnMealImagesChanged =
        DataPointClusterReadonlyEntryRepo.OnMealImagesChanged { insertedImageIds, deletedImageIds ->
            queue.enqueue(insertedImageIds)
            // Removal runs after enqueue, so an id listed as both inserted and deleted in one
            // change is removed again.
            queue.remove(deletedImageIds)
            // Launched in the user scope instead of running inline, so the callback returns at
            // once and the upload belongs to this user's scope.
            userCoroutineScope.launch { uploader.uploadPendingImages() }
        }

    companion object {
        /**
         * Changing this key leaves any queue already stored under the old key unread.
         */
        private const val PREF_KEY_MEAL_IMAGE_UPLOAD_QUEUE = "meal_image_upload_queue"
    }
}
