/*
 * Uploads a log entry's meal images that are not yet marked as uploaded, working on the IO
 * dispatcher. Each image whose internal file exists is sent as its own concurrent multipart PUT
 * keyed by the image id. The call then waits for every request and throws an HttpException on the
 * first unsuccessful response, checked in list order.
 */
package com.meldalio.android.sync

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.net.ImageHttpService
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.io.ImageFileService
import com.meldalio.logbook.common.io.MimeType
import com.meldalio.logbook.common.logentry.core.uploadedAtInstant
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException

class UploadLogEntryMealImagesUseCase(
	private val dispatcherProvider: DispatcherProvider,
	private val imageFileService: ImageFileService,
	private val imageHttpService: ImageHttpService,
) {
	suspend operator fun invoke(entry: LogEntry) {
		withContext(dispatcherProvider.io) {
			val images = entry.mealImages
			if (images.isNullOrEmpty()) {
				// A null or empty image list returns without making any request.
				return@withContext // success, nothing to do
			}

			// upload all images simultaneously
			images
				.filter { it.uploadedAtInstant == null }
				.mapNotNull { mealImage ->
					imageFileService.getInternalImageFileFromId(mealImage.id)
						.takeIf { it.exists() }
						?.let { imageFile ->
							async {
								// Every file is sent as JPG, with a fixed form field and file
								// name.
								val mediaType = MimeType.JPG.toString().toMediaType()
								val requestBody = imageFile.asRequestBody(mediaType)
								val multipartBody = MultipartBody.Part.createFormData("temp", "temp.jpg", requestBody)

								imageHttpService.putImage(mealImage.id, multipartBody)
							}
						}
				}.awaitAll()
				.forEach { response ->
					if (!response.isSuccessful) {
						// Images whose files are missing were skipped earlier, so they never cause
						// a failure here.
						throw HttpException(response)
					}
				}
		}
	}
}
