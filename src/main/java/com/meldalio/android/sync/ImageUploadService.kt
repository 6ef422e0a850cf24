/*
 * Uploads a log entry's meal images as JPEG multipart bodies and emits the entry paired with
 * whether every upload succeeded. Images whose local file does not exist are dropped before upload
 * rather than counted as failures. Each upload blocks on a suspending HTTP call inside
 * fromCallable. The responses are collected into a list before the flag is computed.
 */
package com.meldalio.android.sync

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.net.ImageHttpService
import com.meldalio.logbook.common.io.android.FileService
import com.meldalio.monitoring.log.Log

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import rx.Observable

open class ImageUploadService @Inject constructor(
    private val imageHttpService: ImageHttpService,
    private val fileService: FileService,
) {

    open fun uploadImages(logEntry: LogEntry): Observable<kotlin.Pair<LogEntry, Boolean>> {
        val mealImages = logEntry.getMealImages()
        return when {
            // A null or empty image list emits success at once without touching files or the
            // network.
            mealImages == null || mealImages.isEmpty() -> {
                Observable.just(logEntry to true)
            }

            else -> {
                Observable.from(logEntry.getMealImages())
                    .map { image -> image to fileService.getImageFileFromId(image.id) }
                    .filter { pair -> pair.second.exists() }
                    .flatMap { pair ->
                        val body = pair.second.asRequestBody("image/jpeg".toMediaTypeOrNull())
                        // Responses may arrive in any order. Only the combined success flag is
                        // kept. An upload error is logged and then still ends the stream.
                        // The part name and file name are fixed, as UploadLogEntryMealImagesUseCase
                        // sends them.
                        val part = MultipartBody.Part.createFormData("temp", "temp.jpg", body)
                        Observable.fromCallable {
                            runBlocking { imageHttpService.putImage(pair.first.id, part) }
                        }
                    }
                    .doOnError(Log::logNonFatalCrash)
                    .toList()
                    .map { responses -> logEntry to responses.all { it.isSuccessful } }
            }
        }
    }
}
