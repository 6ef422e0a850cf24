/*
 * Shows an alert dialog in whichever host a DialogParent carries, checking its fragment first.
 */
@file:JvmName("DialogParentKt")

package com.meldalio.logbook.features.editentry

import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.showIn

fun AlertDialogData.showIn(parent: DialogParent) {
    val fragment = parent.fragment
    if (fragment != null) {
        showIn(fragment)
        return
    }

    // The constructors always set one host, so a null activity here throws IllegalStateException.
    val activity = parent.activity ?: error("Uninitialized DialogParent")
    showIn(activity)
}
