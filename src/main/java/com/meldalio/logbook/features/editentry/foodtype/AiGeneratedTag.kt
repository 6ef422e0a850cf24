/*
 * Pairs a suggested meal tag with its source: a photo model tied to one photo id, or a text model.
 */
package com.meldalio.logbook.features.editentry.foodtype

import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.feature.camera.photofile.PhotoId

data class AiGeneratedTag(
    val mealTag: MealTag,
    val source: Source,
) {
    sealed interface Source {

        data class PhotoModel(
            val photoId: PhotoId,
        ) : Source

        data object TextModel : Source
    }
}
