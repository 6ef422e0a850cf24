package com.meldalio.logbook.common.mealimageupload

import com.meldalio.logbook.common.io.ImageFileService
import com.meldalio.logbook.common.io.MimeType
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class MealImageUploader(
    private val queue: MealImageUploadQueue,
    private val imageFileService: ImageFileService,
    private val imageUploadNetworking: MealImageUploadNetworking,
) {
    /**
     * Only one pass runs at a time; a concurrent call waits instead of uploading the same items
     * twice.
     */
    private val mutex = Mutex()

    /**
     * Uploads all pending meal images in order (oldest first).
     * Stops as soon as an upload reports that processing should not continue.
     */
    suspend fun uploadPendingImages() {
        mutex.withLock {
            // Process pending uploads in order (oldest first)
            for (upload in queue.getPending()) {
                val success = uploadImage(upload)
                if (!success) {
                    // Stop processing the remaining uploads
                    break
                }
            }
        }
    }

    private suspend fun uploadImage(pendingUpload: PendingUpload): Boolean {
        val imageId = pendingUpload.imageId

        // Check if file exists before attempting upload
        val imageFile = imageFileService.getInternalImageFileFromId(imageId)
        if (!imageFile.exists()) {
            // File doesn't exist locally, mark as "uploaded" to remove from queue
            queue.markUploaded(imageId)
            // Returning true lets the pass continue with the next item.
            return true
        }

        try {
            // Every file is sent as JPG, whatever its contents.
            val mediaType: MediaType = MimeType.JPG.toString().toMediaType()
            val requestBody = imageFile.asRequestBody(mediaType)

            val responseBody = MultipartBody.Part.createFormData(MULTIPART_NAME, MULTIPART_FILENAME, requestBody)

            val response = imageUploadNetworking.putImage(
                id = imageId,
                file = responseBody,
            )
            if (response.isSuccessful) {
                queue.markUploaded(imageId)
                return true
            } else {
                // Non-2xx responses go through the same status handling as a thrown HttpException.
                return handleHttpError(pendingUpload, HttpException(response))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return handleError(pendingUpload, e)
        }
    }

    /**
     * Handles errors by determining the appropriate action based on error type.
     *  - Network errors: stops processing without counting a retry
     *  - 403 Forbidden: logs and removes item immediately
     *  - 5xx Server errors: increments retry count, removes after max attempts, stops processing
     *  - Other errors: increments retry count, removes after max attempts
     *
     * @return true to continue processing subsequent uploads, false to stop
     */
    private fun handleError(pendingUpload: PendingUpload, error: Exception): Boolean {
        // Only these two exception types stop the pass without counting a retry; every other
        // exception is counted.
        if (isNetworkError(error)) return false

        return when (error) {
            is HttpException -> handleHttpError(pendingUpload, error)
            else -> handleRetryableError(pendingUpload)
        }
    }

    private fun handleHttpError(pendingUpload: PendingUpload, error: HttpException): Boolean {
        when (error.code()) {
            HTTP_FORBIDDEN -> {
                Log.logNonFatalCrash(error, "MealImage upload received 403 for ${pendingUpload.imageId}")
                // 403 removes the item without counting a retry and continues with the next one.
                queue.remove(listOf(pendingUpload.imageId))
                return true
            }
            in HTTP_SERVER_ERROR..HTTP_SERVER_ERROR_MAX -> {
                return handleServerError(pendingUpload)
            }
            else -> {
                return handleRetryableError(pendingUpload)
            }
        }
    }

    private fun handleRetryableError(pendingUpload: PendingUpload): Boolean {
        queue.incrementRetryCount(pendingUpload.imageId)

        // Uses the count from the snapshot, which the increment above has not changed. With a
        // maximum of 5, the failure that sees a count of 4 (4 + 1 >= 5) removes the item, so it
        // gets at most 5 attempts.
        if (pendingUpload.retryCount + 1 >= MAX_RETRY_COUNT) {
            Log.logNonFatalCrash("MealImage upload exceeded max retries for ${pendingUpload.imageId}")
            queue.remove(listOf(pendingUpload.imageId))
        }

        return true
    }

    /**
     * A 5xx response counts a retry, and it can also remove the item, but it always stops the
     * pass.
     */
    private fun handleServerError(pendingUpload: PendingUpload): Boolean {
        // Server errors count as a retry like other errors
        handleRetryableError(pendingUpload)

        // Like network errors, server errors stop processing of the remaining uploads
        return false
    }

    private fun isNetworkError(error: Exception): Boolean {
        return error is UnknownHostException || error is SocketTimeoutException
    }

    companion object {
        const val MAX_RETRY_COUNT = 5
        private const val MULTIPART_NAME: String = "temp"
        private const val MULTIPART_FILENAME: String = "temp.jpg"

        // HTTP status codes
        private const val HTTP_FORBIDDEN = 403
        /**
         * Both bounds are inclusive, so every code from 500 to 599 is treated as a server error.
         */
        private const val HTTP_SERVER_ERROR = 500
        private const val HTTP_SERVER_ERROR_MAX = 599
    }
}
