/*
 * Holds AlertDialogData in a process-wide map under random UUID string keys. add returns the new
 * key, get looks it up, and remove takes it out; all three lock on the object.
 */
package com.meldalio.ui.components.dialog.alert

import java.util.UUID

internal object AlertDialogDataCache {
    internal val data = mutableMapOf<String, AlertDialogData>()

    @Synchronized
    fun add(alertDialogData: AlertDialogData): String {
        val key = UUID.randomUUID().toString()
        data[key] = alertDialogData
        return key
    }

    @Synchronized
    fun get(key: String): AlertDialogData? {
        return data[key]
    }

    @Synchronized
    fun remove(key: String): AlertDialogData? {
        return data.remove(key)
    }
}
