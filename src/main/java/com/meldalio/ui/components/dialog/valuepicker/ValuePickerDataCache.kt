/*
 * Holds value picker data in a process-wide map under random UUID string keys so it can be fetched
 * later by key; add, get and remove all lock on this object.
 */
package com.meldalio.ui.components.dialog.valuepicker

import androidx.annotation.VisibleForTesting
import java.util.UUID

internal object ValuePickerDataCache {
    @VisibleForTesting
    internal val data: MutableMap<String, ValuePickerData<*>> = mutableMapOf()

    @Synchronized
    fun add(valuePickerData: ValuePickerData<*>): String {
        val key = UUID.randomUUID().toString()
        data[key] = valuePickerData
        return key
    }

    @Synchronized
    fun get(key: String): ValuePickerData<*>? = data[key]

    @Synchronized
    fun remove(key: String): ValuePickerData<*>? = data.remove(key)
}
