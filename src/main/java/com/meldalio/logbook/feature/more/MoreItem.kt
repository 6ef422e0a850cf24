/*
 * Holds what MoreItemView draws for one row: icon and tint, title, visibility, badge, click action
 * and description.
 */
package com.meldalio.logbook.feature.more

data class MoreItem(
    val icon: Icon,
    val title: String,
    val visible: Boolean = true,
    val badge: Badge = Badge.None,
    val action: () -> Unit,
    val description: String? = null,
) {

    data class Icon(val iconId: Int, val colorId: Int)
    sealed interface Badge {
        object None : Badge
        /**
         * A Display badge is shown even when its text is null.
         */
        data class Display(val text: String?) : Badge
    }
}
