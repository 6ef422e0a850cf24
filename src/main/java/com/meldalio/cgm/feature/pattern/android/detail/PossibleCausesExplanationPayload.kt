/*
 * Defines the content an explanation can hold: an image value, or a paragraph made of header,
 * section header and body values.
 */
package com.meldalio.cgm.feature.pattern.android.detail

sealed interface PossibleCausesExplanationPayload {
    data class ImagePayload(val imageRes: Int) : PossibleCausesExplanationPayload
    data class ParagraphPayload(val headerText: Int, val sectionHeaderText : Int, val bodyText: Int) : PossibleCausesExplanationPayload
}
