/*
 * Wraps a LogEntryImage together with a meal tag classification and forwards identity and
 * timestamps to the wrapped image.
 */
package com.meldalio.logbook.common.logentry.core

data class ClassifiedLogEntryImage private constructor(
    val image: LogEntryImage,
    val tagClassification: MealImageTagClassification,
) : LogEntryImage {

    override val id: String
        get() = image.id
    override val takenAt: Long?
        get() = image.takenAt
    override val uploadedAt: Long?
        get() = image.uploadedAt

    companion object {
        /**
         * An image that is already classified is unwrapped first, so wrappers never nest and a new
         * classification replaces the old one.
         */
        operator fun invoke(
            image: LogEntryImage,
            tagClassification: MealImageTagClassification,
        ): ClassifiedLogEntryImage =
            when (image) {
                is ClassifiedLogEntryImage -> ClassifiedLogEntryImage(image.image, tagClassification)
                else -> ClassifiedLogEntryImage(image, tagClassification)
            }
    }
}
