/*
 * Extension functions that find the activity's main snackbar host view and anchor a Snackbar to a
 * floating action button inside it. setAnchorViewToFAB gets the activity from the snackbar's own
 * view, asks getMainSnackbarHost for the host, then searches that host for an anchor.
 */
package com.meldalio.logbook.integration.navigation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.meldalio.logbook.common.extension.android.requireFragmentActivity

fun Activity.getMainSnackbarHost(): View {
    // Falls back to the activity's content root when the layout has no main coordinator view; the
    // non-null assertion throws if neither view is found.
    return findViewById<View>(R.id.mainCoordinatorLayout) ?: findViewById<View>(android.R.id.content)!!
}

fun Snackbar.setAnchorViewToFAB() {
    view.requireFragmentActivity().getMainSnackbarHost().let { mainSnackbarHost ->
        val mainSnackbarGroup = mainSnackbarHost as? ViewGroup

        val anchorView = if (mainSnackbarGroup != null) {
            // prefer the home FAB content view; otherwise fall back to the single FloatingActionButton child
            val fabContent = mainSnackbarGroup.findViewById<View>(com.meldalio.logbook.common.homefab.R.id.homefab_content)
            // singleOrNull returns null when there are zero or several FloatingActionButton direct
            // children, so deeper buttons are not considered here.
            fabContent ?: mainSnackbarGroup.children.singleOrNull { it is FloatingActionButton }
        } else {
            null
        }
        // With no anchor found, the snackbar keeps its default position.
        anchorView?.let {
            setAnchorView(it)
        }
    }
}
