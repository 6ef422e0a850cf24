package com.meldalio.logbook.common.mealimageupload

import kotlinx.serialization.Serializable

/**
 * Represents a meal image that is queued for upload, keyed by imageId.
 */
@Serializable
data class PendingUpload(
    val imageId: String,
    val retryCount: Int = 0,
)
