/*
 * Keeps pending image uploads as one JSON string in the store, and rereads and rewrites the whole
 * list on every call. Each public method is synchronized on the queue instance, so one load,
 * change and save cycle cannot interleave with another on the same object. New entries are added
 * at the end in the order given, and an entry's retry count changes only through
 * incrementRetryCount.
 */
package com.meldalio.logbook.common.mealimageupload

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Thread-safe persistent queue for pending meal image uploads.
 * Pending upload IDs are persisted via [MealImageUploadQueueStore].
 */
class MealImageUploadQueue(private val store: MealImageUploadQueueStore) {

    private val json = Json { ignoreUnknownKeys = true }

    private fun loadPending(): MutableList<PendingUpload> {
        val raw = store.load() ?: return mutableListOf()
        return try {
            json.decodeFromString(ListSerializer(PendingUpload.serializer()), raw).toMutableList()
        } catch (e: Throwable) {
            mutableListOf()
        }
    }

    private fun savePending(list: List<PendingUpload>) {
        store.save(json.encodeToString(ListSerializer(PendingUpload.serializer()), list))
    }

    @Synchronized
    fun enqueue(imageIds: Collection<String>) {
        if (imageIds.isEmpty()) return
        val current = loadPending()
        val existing = current.map { it.imageId }.toSet()
        // Only ids already stored are skipped: with [a] stored and input [a, b], only b is
        // appended.
        val appended = imageIds.filter { it !in existing }.map { PendingUpload(it) }
        current.addAll(appended)
        savePending(current)
    }

    @Synchronized
    fun getPending(): List<PendingUpload> {
        return loadPending()
    }

    @Synchronized
    fun markUploaded(imageId: String) {
        val current = loadPending()
        current.removeAll { it.imageId == imageId }
        savePending(current)
    }

    @Synchronized
    fun incrementRetryCount(imageId: String) {
        val current = loadPending()
        val updated = current.map { upload ->
            if (upload.imageId == imageId) {
                upload.copy(retryCount = upload.retryCount + 1)
            } else {
                upload
            }
        }
        // An id that is not queued still causes an unchanged list to be rewritten.
        savePending(updated)
    }

    @Synchronized
    fun remove(imageIds: Collection<String>) {
        if (imageIds.isEmpty()) return
        val removeSet = imageIds.toSet()
        val current = loadPending()
        current.removeAll { it.imageId in removeSet }
        savePending(current)
    }
}
