package com.meldalio.logbook.common.mealimageupload

/**
 * Persistence for the meal image upload queue.
 */
interface MealImageUploadQueueStore {
    /**
     * Returns null when nothing has been saved yet; the queue then starts empty.
     */
    fun load(): String?

    fun save(data: String)
}
