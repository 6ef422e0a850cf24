/*
 * Models the warning sheet as either filled image, text and button content, or a case with no
 * content.
 */
package com.meldalio.cgm.feature.dnd.state

import androidx.annotation.DrawableRes

sealed class UiState {

    data class UiContent(
        @DrawableRes
        val imageRes: Int,
        val title: String,
        val imageContentDescription: String,
        val description: CharSequence,
        val btnText: String,
    ) : UiState()

    /**
     * Used when channels already bypass do-not-disturb.
     */
    data object ChannelsOverrideDnd : UiState()
}
