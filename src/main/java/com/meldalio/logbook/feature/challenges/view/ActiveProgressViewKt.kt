package com.meldalio.logbook.feature.challenges.view

/**
 * Challenge progress is a Float between 0f and 1f; a null progress is ignored.
 */
internal fun ActiveProgressView.setChallengeProgressFrom(progress: Float?) {
    // fails silently on null
    progress ?: return

    // Truncates rather than rounds: 0.999f gives 99, 0.5f gives 50.
    progressPercent = (progress * 100).toInt()
}
