/*
 * Row kinds the pattern list can show. PatternListAdapter maps each subtype's class to its own
 * layout and holder, so a new kind needs entries there too.
 */
package com.meldalio.cgm.feature.pattern.android.list

import com.meldalio.cgm.feature.pattern.android.data.Pattern
import kotlin.jvm.JvmInline

sealed interface PatternListItem {
    @JvmInline
    value class Message(val message: Int) : PatternListItem

    @JvmInline
    value class DetectedPattern(val pattern: Pattern) : PatternListItem

    @JvmInline
    value class Header(val header: String) : PatternListItem

    data object NotificationCard : PatternListItem

    @JvmInline
    value class EmptyState(val message: Int) : PatternListItem
}
