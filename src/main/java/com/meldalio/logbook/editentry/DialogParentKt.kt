/*
 * Shows an alert dialog in whichever host a DialogParent carries, checking the fragment first and
 * failing fast when neither is set.
 */
@file:JvmName("DialogParentKt")

package com.meldalio.logbook.editentry

import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.showIn

fun AlertDialogData.showIn(parent: DialogParent) {
    when {
        parent.fragment != null -> showIn(parent.fragment)
        parent.activity != null -> showIn(parent.activity)
        else -> error("Uninitialized DialogParent")
    }
}
