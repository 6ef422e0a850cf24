/*
 * Process-wide synchronized map that stores dialog data under random UUID string keys; an entry
 * stays until remove is called with its key.
 */
package com.meldalio.ui.components.dialog.multiplechoice

import androidx.annotation.VisibleForTesting
import java.util.UUID

internal object MultipleChoiceDialogDataCache {

    @VisibleForTesting
    internal val data = mutableMapOf<String, MultipleChoiceDialogData<*>>()

    @Synchronized
    fun add(alertDialogData: MultipleChoiceDialogData<*>): String =
        UUID.randomUUID().toString().also {
            data[it] = alertDialogData
        }

    @Synchronized
    fun get(key: String): MultipleChoiceDialogData<*>? = data[key]

    @Synchronized
    fun remove(key: String) {
        data.remove(key)
    }
}
