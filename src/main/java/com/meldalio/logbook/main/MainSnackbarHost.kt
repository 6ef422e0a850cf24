/*
 * Returns the activity's coordinator layout, or its content root, to host snackbars.
 */
package com.meldalio.logbook.main

import android.app.Activity
import android.view.View
import com.meldalio.logbook.R

fun Activity.getMainSnackbarHost(): View =
    findViewById<View>(R.id.mainCoordinatorLayout)
        ?: findViewById<View>(android.R.id.content)!!
