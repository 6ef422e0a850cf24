/*
 * Carries the top image value and the title, explanation, question and negative and positive
 * action texts for one blocking popup.
 */
package com.meldalio.logbook.ui.component.blockingpopup

data class BlockingPopupData(
    val topImage: Int,
    val titleText: String,
    val explanationText: String,
    val questionText: String,
    val negativeActionText: String,
    val positiveActionText: String,
)
