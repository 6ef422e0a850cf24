/*
 * Serializable snapshot of a photo's id, timestamps and classification results, which toImage
 * rebuilds into a LogEntryImage by converting each saved tag probability to a MealTagProbability
 * in list order.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.android.domain.Image
import com.meldalio.logbook.common.logentry.core.ClassifiedLogEntryImage
import com.meldalio.logbook.common.logentry.core.LogEntryImage
import com.meldalio.logbook.common.logentry.core.MealImageTagClassification
import com.meldalio.logbook.common.logentry.core.MealTagProbability
import kotlinx.serialization.Serializable

@Serializable
data class SavedPhoto(
    val id: String,
    val takenAt: Long? = null,
    val uploadedAt: Long? = null,
    val classificationModelId: String? = null,
    val classification: List<SavedMealTagProbability> = listOf()
) {
    fun toImage(): LogEntryImage {
        val image = Image()
        image.setId(id)
        image.setTakenAt(takenAt)
        image.setUploadedAt(uploadedAt)
        // The model id decides whether a classification exists: when it is null, any saved
        // classification entries are ignored and the bare Image is returned, so Image itself must
        // be a LogEntryImage.
        val classificationModelId = classificationModelId ?: return image
        return ClassifiedLogEntryImage(
            image,
            MealImageTagClassification(
                classificationModelId,
                classification.map { MealTagProbability(it.mealTag, it.probability) }
            )
        )
    }
}
