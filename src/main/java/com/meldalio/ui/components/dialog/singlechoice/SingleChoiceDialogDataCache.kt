/*
 * Keeps dialog data in a process-wide map under generated UUID strings so it can be looked up
 * again by key. All three methods synchronize on the object, and an entry stays until remove is
 * called.
 */
package com.meldalio.ui.components.dialog.singlechoice

import androidx.annotation.VisibleForTesting
import java.util.LinkedHashMap
import java.util.UUID

/**
 * Cache for [SingleChoiceDialogData], keyed by a random UUID string.
 */
object SingleChoiceDialogDataCache {

    @VisibleForTesting
    internal val data: MutableMap<String, SingleChoiceDialogData> = LinkedHashMap()

    @Synchronized
    fun add(alertDialogData: SingleChoiceDialogData): String {
        // Each add gets a fresh key, so adding the same instance twice creates two entries.
        val key = UUID.randomUUID().toString()
        data[key] = alertDialogData
        return key
    }

    @Synchronized
    fun get(key: String): SingleChoiceDialogData? = data[key]

    @Synchronized
    fun remove(key: String) {
        data.remove(key)
    }
}
