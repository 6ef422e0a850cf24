/*
 * Builds a list row key from an occurrence's timestamp followed by each of its tag ids.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.cgm.feature.pattern.android.data.PatternOccurrence

internal val PatternOccurrence.Nutrition.rowKey: String
    get() = buildString {
        append(timestamp)
        // With no tags the key is just the timestamp's string form; tags 3 and 7 add "_3_7".
        tags.forEach { tagId ->
            append('_')
            append(tagId)
        }
    }
