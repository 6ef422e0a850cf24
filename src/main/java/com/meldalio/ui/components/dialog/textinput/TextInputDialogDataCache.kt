/*
 * Keeps dialog data under random UUID string keys so it can be looked up by key. The add, get and
 * remove methods are synchronized on this object.
 */
package com.meldalio.ui.components.dialog.textinput

import java.util.UUID

object TextInputDialogDataCache {

    internal val data = mutableMapOf<String, TextInputDialogData>()

    @Synchronized
    fun add(valuePickerData: TextInputDialogData): String {
        val key = UUID.randomUUID().toString()
        data[key] = valuePickerData
        return key
    }

    @Synchronized
    fun get(key: String): TextInputDialogData? {
        return data[key]
    }

    @Synchronized
    fun remove(key: String): TextInputDialogData? {
        return data.remove(key)
    }
}
