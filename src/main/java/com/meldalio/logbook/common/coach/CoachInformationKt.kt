/*
 * Builds coach image URLs from the slug and picks localised text for a locale. The JvmName sets
 * the Java class name for these top-level extensions.
 */
@file:JvmName("CoachInformationKt")

package com.meldalio.logbook.common.coach

import java.util.Locale

private const val COACH_IMAGE_BASE = "https://assets.coachapp.example/app_logbook/common/3.32/coach/images"

fun CoachInformation.getCoachAvatarImageUrlBig(): String? {
    // With no slug there is no image path, so each URL getter returns null.
    val coachCode = slug ?: return null
    return "$COACH_IMAGE_BASE/$coachCode/avatar_image@3x.jpg"
}

fun CoachInformation.getCoachAvatarImageUrlMedium(): String? {
    val coachCode = slug ?: return null
    return "$COACH_IMAGE_BASE/$coachCode/avatar_image@2x.jpg"
}

fun CoachInformation.getCoachHeaderImageUrl(): String? {
    val coachCode = slug ?: return null
    return "$COACH_IMAGE_BASE/$coachCode/header_image@3x.jpg"
}

fun Map<String, String>?.getLocalised(locale: Locale): String? {
    if (this == null) {
        return null
    }
    // Tries the locale's language code first, for example "de" for Locale.GERMANY, then "en". A
    // map missing both throws instead of returning null.
    return this[locale.language] ?: this["en"] ?: throw IllegalStateException("english is always present")
}
